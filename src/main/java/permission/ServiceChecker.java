package permission;

import android.content.Context;
import android.location.LocationManager;

/**
 * The status of the service behind a permission group: 0 disabled, 1 enabled, 2 not applicable.
 */
public final class ServiceChecker {
    public int statusFor(Context context, int group) {
        if (group == 3 || group == 4 || group == 5) {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            return locationManager != null && locationManager.isLocationEnabled() ? 1 : 0;
        }
        return 2;
    }
}
