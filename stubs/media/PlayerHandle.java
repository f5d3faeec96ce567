// Stand-in for ExoPlayer's Player: its timeline and the uid of the period it plays.
package media;

public interface PlayerHandle {
    Timeline currentTimeline();

    Object currentPeriodUid();
}
