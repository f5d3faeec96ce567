// Stand-in for the window library's backend: reports an activity's window layout info to registered callbacks.
package androidx.window.layout.adapter;

import android.app.Activity;
import androidx.core.util.Consumer;
import java.util.concurrent.Executor;

public interface WindowBackend {
    void registerLayoutChangeCallback(Activity activity, Executor executor, Consumer callback);

    void unregisterLayoutChangeCallback(Consumer callback);
}
