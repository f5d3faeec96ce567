// Stand-in for Play services' LifecycleCallback, replayed up to its fragment's state.
package lifecycle;

import android.os.Bundle;

public interface StateCallback {
    void onCreated(Bundle savedState);

    void onStarted();

    void onResumed();

    void onStopped();
}
