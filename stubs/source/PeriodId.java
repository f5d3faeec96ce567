// Stand-in for ExoPlayer's MediaPeriodId: the uid of the period it names.
package source;

public class PeriodId {
    public final Object periodUid;

    public PeriodId(Object periodUid) {
        this.periodUid = periodUid;
    }
}
