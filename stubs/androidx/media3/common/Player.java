// Stand-in for media3's Player: its timeline and the uid of the period it plays.
package androidx.media3.common;

public interface Player {
    Timeline getCurrentTimeline();

    Object currentPeriodUid();
}
