// The compat delegate's window callback and action-menu close check.
package app.broadcast;

import android.view.Window;

public class AppCompatDelegateImpl {
    public final Window window;
    boolean closingActionMenu;

    public AppCompatDelegateImpl(Window window) {
        this.window = window;
    }

    public Window.Callback getWindowCallback() {
        return window.getCallback();
    }

    public void checkCloseActionMenu(n.o_2 menu) {
        if (closingActionMenu) {
            return;
        }
        closingActionMenu = true;
        Window.Callback callback = getWindowCallback();
        if (callback != null) {
            callback.onPanelClosed(108, menu);
        }
        closingActionMenu = false;
    }
}
