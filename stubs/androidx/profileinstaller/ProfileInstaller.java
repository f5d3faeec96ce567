// Stand-in for AndroidX's ProfileInstaller: its diagnostics callback (diagnostics and results) and the shared one, which logs.
package androidx.profileinstaller;

import android.util.Log;

public final class ProfileInstaller {
    public interface DiagnosticsCallback {
        void onDiagnosticReceived();

        void onResultReceived(int code, Object data);
    }

    public static final DiagnosticsCallback LOG_DIAGNOSTICS = new DiagnosticsCallback() {
        @Override
        public void onDiagnosticReceived() {
            Log.d("ProfileInstaller", "Diagnostic received");
        }

        @Override
        public void onResultReceived(int code, Object data) {
            Log.d("ProfileInstaller", "Result " + code + ": " + data);
        }
    };
}
