// Stand-in for a media session controller's position, timestamp and count listener.
package listeners;

public interface PositionListener {
    void onPositionChanged(int x, int y);

    void onTimestamp(long timestamp);

    void onCountChanged(int count);

    void onFlagChanged(int flag);
}
