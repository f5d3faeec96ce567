// Stand-in for the media library's clock.
package util;

public class Clocks {
    public static final Clocks DEFAULT = new Clocks();
}
