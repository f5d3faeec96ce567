// Stand-in for media3's DefaultTrackSelector: its format ordering (unknown values, -1, first).
package trackselection;

import collect.Ordering;

public final class DefaultSelector {
    public static final Ordering FORMAT_ORDERING = (a, b) -> Integer.compare((Integer) a, (Integer) b);
}
