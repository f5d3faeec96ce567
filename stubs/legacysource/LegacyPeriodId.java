// Stand-in for ExoPlayer's MediaPeriodId (second copy).
package legacysource;

public class LegacyPeriodId extends source.PeriodId {
    public LegacyPeriodId(Object periodUid) {
        super(periodUid);
    }
}
