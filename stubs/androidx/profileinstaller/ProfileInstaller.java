// Stand-in for AndroidX's ProfileInstaller: its shared diagnostics callback, which logs.
package androidx.profileinstaller;

import android.util.Log;
import holder.ComponentHolder;

public final class ProfileInstaller {
    public static final ComponentHolder LOG_DIAGNOSTICS = new ComponentHolder() {
        @Override
        public void refresh() {
            Log.d("ProfileInstaller", "Diagnostic received");
        }

        @Override
        public void setResult(int code, Object data) {
            Log.d("ProfileInstaller", "Result " + code + ": " + data);
        }
    };
}
