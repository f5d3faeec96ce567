// Stand-in for CameraX's init step: binds the runtime to the app context, then completes its init future and the caller's completer.
package androidx.camera.core;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import java.util.concurrent.Executor;

public final class InitTask implements Runnable {
    final CameraX runtime;
    final Context context;
    final Completer completer;
    final long startTime;

    public InitTask(CameraX runtime, Context context, Executor executor, Completer completer, long startTime, int kind) {
        this.runtime = runtime;
        this.context = context;
        this.completer = completer;
        this.startTime = startTime;
    }

    @Override
    public void run() {
        runtime.appContext = context.getApplicationContext();
        Log.d("CameraX", "Init took " + (SystemClock.elapsedRealtime() - startTime) + " ms");
        runtime.initFuture.set(null);
        completer.set(null);
    }
}
