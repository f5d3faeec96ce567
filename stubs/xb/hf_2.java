// Stand-in for the media library's assertions.
package xb;

public final class hf_2 {
    public static void b(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }
}
