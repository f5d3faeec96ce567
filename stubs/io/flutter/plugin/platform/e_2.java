// Stand-in for the engine's API 29 helper: binds a service with an executor.
package io.flutter.plugin.platform;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import java.util.concurrent.Executor;

public final class e_2 {
    public static boolean u(int flags, Context context, Intent intent, ServiceConnection connection, Executor executor) {
        return context.bindService(intent, flags, executor, connection);
    }
}
