// Stand-in for media3's RTP load listener (second copy): the session it reports to.
package streaming;

public class ResponseHandler {
    public final StreamSession host;

    public ResponseHandler(StreamSession host) {
        this.host = host;
    }
}
