// Stand-in for media3's SNTP client initialization callback.
package clock;

public interface Listener {
    void updateClock();
}
