// Stand-in for media3's Util text helpers.
package mediacommon;

import java.util.Locale;

public class TextUtil {
    public static String formatInvariant(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }
}
