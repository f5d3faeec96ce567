// Stand-in for AppCompat's sub-menu builder: its parent menu and the item that opens it.
package n;

import android.content.Context;
import android.view.MenuItem;

public class i0_2 extends o_2 {
    public final o_2 parent;
    public final MenuItem P0;

    public i0_2(Context context, o_2 parent, MenuItem item) {
        super(context);
        this.parent = parent;
        this.P0 = item;
    }

    @Override
    public o_2 k() {
        return parent.k();
    }
}
