// Stand-in for the measurement library's intent handler.
package com.google.android.gms.internal.measurement;

import android.content.Intent;

public interface IntentHandler {
    void handleIntent(Intent intent);
}
