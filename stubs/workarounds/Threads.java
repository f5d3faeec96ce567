// Stand-in for CameraX's thread checks.
package workarounds;

import android.os.Looper;

public final class Threads {
    public static void check() {
        if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException("Not in application's main thread");
    }
}
