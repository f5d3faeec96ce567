// Stand-in for ExoPlayer's DRM session event dispatcher.
package sessions;

public class SessionContext extends source.EventContext {
    public SessionContext(int windowIndex, source.PeriodId periodId) {
        super(windowIndex, periodId);
    }
}
