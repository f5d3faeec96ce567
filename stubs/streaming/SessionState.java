// Stand-in for media3's RTSP track setup state (second copy): the transport id it got and its session.
package streaming;

public class SessionState {
    public String sessionId;
    public final StreamSession session;

    public SessionState(StreamSession session) {
        this.session = session;
    }
}
