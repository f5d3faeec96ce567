// The compat delegate's window callback and action-menu close check.
package app.broadcast;

import android.view.Window;

public class AppCompatDelegateImpl {
    public final Window window;
    boolean closing;

    public AppCompatDelegateImpl(Window window) {
        this.window = window;
    }

    public Window.Callback C() {
        return window.getCallback();
    }

    public void t(n.o_2 menu) {
        if (closing) {
            return;
        }
        closing = true;
        Window.Callback callback = C();
        if (callback != null) {
            callback.onPanelClosed(108, menu);
        }
        closing = false;
    }
}
