// Stand-in for media3's RTP load listener: the session it reports to.
package legacystreaming;

public class LegacyResponseHandler {
    public final LegacyStreamSession host;

    public LegacyResponseHandler(LegacyStreamSession host) {
        this.host = host;
    }
}
