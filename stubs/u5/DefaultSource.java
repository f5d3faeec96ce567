// Stand-in for the window library's default metrics source.
package u5;

public final class DefaultSource {
    public static final DefaultSource instance = new DefaultSource();
}
