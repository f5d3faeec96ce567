// The compat delegate's window callback and action-menu close check.
package app.broadcast;

import android.view.Window;

public class j0_2 {
    public final Window window;
    boolean closing;

    public j0_2(Window window) {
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
