// Stand-in for a renamed string concatenation helper.
package unnamed;

public final class StringUtil {
    public static String append(String a, String b) {
        return a.concat(b);
    }
}
