// Stand-in for Play services' untracked service connection.
package com.google.android.gms.common.stats;

import android.content.ServiceConnection;

public interface UntrackedServiceConnection extends ServiceConnection {
}
