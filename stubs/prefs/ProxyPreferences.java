// Stand-in for the messaging library's preferences.
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

public final class ProxyPreferences {
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    }
}
