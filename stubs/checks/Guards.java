// Stand-in for Play services' Preconditions.checkNotNull.
package checks;

public final class Guards {
    public static <T> T notNull(T value) {
        if (value == null) throw new NullPointerException("null reference");
        return value;
    }
}
