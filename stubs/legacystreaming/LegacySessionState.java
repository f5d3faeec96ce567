// Stand-in for media3's RTSP track setup state: the transport id it got and its session.
package legacystreaming;

public class LegacySessionState {
    public String sessionId;
    public final LegacyStreamSession session;

    public LegacySessionState(LegacyStreamSession session) {
        this.session = session;
    }
}
