/*
 * Callback that receives a list of trigger URIs and may throw RemoteException.
 */
package app.core;

import android.os.RemoteException;
import java.util.List;

public interface TriggerUrisCallback {
    void sendTriggerUris(List list) throws RemoteException;
}
