// Stand-in for AndroidX profile installer's shared diagnostics callback, which logs.
package util;

import android.util.Log;
import holder.ComponentHolder;

public final class LoggerHolder {
    public static ComponentHolder callback = new ComponentHolder() {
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
