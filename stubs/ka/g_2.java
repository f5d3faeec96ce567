// Stand-in for the media library's subtitle: cue times and the cues at a time.
package ka;

import java.util.List;

public interface g_2 {
    int a(long timeUs);

    long b(int index);

    List c(long timeUs);

    int d();
}
