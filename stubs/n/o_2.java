// Stand-in for AppCompat's menu builder, on the framework's own menu builder.
package n;

import android.content.Context;

public class o_2 extends com.android.internal.view.menu.MenuBuilder {
    public o_2(Context context) {
        super(context);
    }

    public o_2 k() {
        return this;
    }

    public void c(boolean closeAll) {
        close(closeAll);
    }
}
