// Stand-in for media3's Util (SDK_INT from network.Platform).
package mediautil;

import java.util.Objects;

public class Util extends network.Platform {
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static int parseErrorCode(String diagnosticInfo) {
        if (diagnosticInfo == null) return 0;
        String[] parts = diagnosticInfo.split("_");
        if (parts.length < 2) return 0;
        try {
            int code = Integer.parseInt(parts[parts.length - 1]);
            return parts.length >= 3 && parts[parts.length - 2].equals("neg") ? -code : code;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
