// The compat delegate's window callback and action-menu close check.
package app.broadcast;

import android.view.Window;
import androidx.appcompat.view.menu.MenuBuilder;

public class AppCompatDelegateImpl {
    public final Window window;
    /**
     * Guards against re-entry, because a nested checkCloseActionMenu call made while the close
     * notification runs returns at once.
     */
    boolean closingActionMenu;

    public AppCompatDelegateImpl(Window window) {
        this.window = window;
    }

    public Window.Callback getWindowCallback() {
        return window.getCallback();
    }

    public void checkCloseActionMenu(MenuBuilder menu) {
        if (closingActionMenu) {
            return;
        }
        closingActionMenu = true;
        Window.Callback callback = getWindowCallback();
        // A null window callback skips the notification but still clears the flag afterwards.
        if (callback != null) {
            callback.onPanelClosed(108, menu);
        }
        closingActionMenu = false;
    }
}
