package io.flutter.plugins.firebase.core;

import com.google.firebase.AppInstance;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import com.google.android.gms.tasks.Task;

// A plugin of the app core family: its constants for an app; they share one thread pool.
public interface FlutterFirebasePlugin {
    ExecutorService cachedThreadPool = Executors.newCachedThreadPool();

    Task getPluginConstantsForFirebaseApp(AppInstance app);
}
