// Stand-in for AppCompat's menu builder callback: item selection and menu preparation.
package menu;

import android.view.MenuItem;

public interface MenuPresenter {
    boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);

    void onPrepare(MenuBuilder menu);
}
