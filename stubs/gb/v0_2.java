// Stand-in for Play services' untracked service connection.
package gb;

import android.content.ServiceConnection;

public interface v0_2 extends ServiceConnection {
}
