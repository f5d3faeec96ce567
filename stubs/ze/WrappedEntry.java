// Stand-in for the wrapper around a looked-up entry.
package ze;

public final class WrappedEntry implements r4.Entry {
    public final r4.Entry entry;

    public WrappedEntry(r4.Entry entry) {
        this.entry = entry;
    }
}
