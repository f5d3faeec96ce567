/*
 * Reads the app's version code from the package manager and returns it as a decimal string,
 * logging through a shared GmsLogger when the lookup fails.
 */
package app.core2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.android.gms.common.internal.GmsLogger;

public abstract class CommonUtils {
    public static final GmsLogger LOGGER = new GmsLogger("CommonUtils", "");

    public static String getAppVersion(Context context) {
        try {
            return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            String message = "Exception thrown when trying to get app version ".concat(e.toString());
            GmsLogger logger = CommonUtils.LOGGER;
            if (logger.isLoggable(Log.ERROR)) {
                Log.e("CommonUtils", logger.format(message));
            }
            // An empty string marks failure, because a real version code always renders as a
            // number.
            return "";
        }
    }
}
