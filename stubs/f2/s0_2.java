// Stand-in for media3's MimeTypes: normalizing and the video check.
package f2;

import java.util.Locale;

public final class s0_2 {
    public static String m(String mimeType) {
        return mimeType == null ? null : mimeType.toLowerCase(Locale.ROOT);
    }

    public static boolean l(String mimeType) {
        return mimeType != null && mimeType.startsWith("video/");
    }
}
