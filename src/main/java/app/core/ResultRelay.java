package app.core;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import com.google.android.gms.internal.measurement.BundleReceiver;

// Returns a value to the wrapper's callback as a Bundle with key "r".
public final class ResultRelay {
    public void deliverString(String value, BundleReceiver callback) {
        Bundle result = new Bundle();
        result.putString("r", value);
        try {
            callback.receive(result);
        } catch (RemoteException e) {
            Log.w("Measurement", "Error returning string value to wrapper", e);
        }
    }
}
