// Stand-in for Play services' LifecycleCallback, replayed up to its fragment's state.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

public interface LifecycleCallback {
    void onCreate(Bundle savedState);

    void onStart();

    void onResume();

    void onStop();
}
