// Stand-in for the window library's default metrics source.
package androidx.window.layout;

public final class DefaultSource {
    public static final DefaultSource instance = new DefaultSource();
}
