package permission;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;

import io.flutter.plugin.common.ActivityResultListener;

public final class ActivityResultHandler implements ActivityResultListener {
    public final ResultCallback resultCallback;
    public boolean handled = false;

    public ActivityResultHandler(PermissionResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    /**
     * One-shot: only the first result with code 5672353 is reported. Returning true claims it, and
     * false leaves it to other listeners.
     */
    @Override // ActivityResultListener
    public final boolean onActivityResult(int requestCode, int resultCode, Intent intent) {
        int granted = 0;
        // Only the first result for this request code is reported.
        if (!this.handled && requestCode == 5672353) {
            this.handled = true;
            // Any code but RESULT_OK, including cancel, reports 0 under the single key 16.
            if (resultCode == Activity.RESULT_OK) {
                granted = 1;
            }
            HashMap results = new HashMap();
            results.put(16, granted);
            this.resultCallback.onResult(results);
            return true;
        }
        return false;
    }
}
