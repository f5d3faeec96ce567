// Stand-in for AppCompat's action menu item click listener.
package actionmenu;

import android.view.MenuItem;

public interface MenuListener {
    boolean onItemSelected(MenuItem item);
}
