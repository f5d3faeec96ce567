// Stand-in for media3's FlagSet: the event types of one batch.
package androidx.media3.common;

public final class FlagSet {
    final int[] flags;

    public FlagSet(int... flags) {
        this.flags = flags;
    }

    public int size() {
        return flags.length;
    }

    public int get(int index) {
        return flags[index];
    }

    public boolean contains(int flag) {
        for (int f : flags) {
            if (f == flag) return true;
        }
        return false;
    }
}
