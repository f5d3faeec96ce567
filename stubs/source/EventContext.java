// Stand-in for ExoPlayer's event dispatcher with its media period (one class with media.EventDispatcher).
package source;

public class EventContext extends media.EventDispatcher {
    public final PeriodId periodId;

    public EventContext(int windowIndex, PeriodId periodId) {
        super(windowIndex);
        this.periodId = periodId;
    }
}
