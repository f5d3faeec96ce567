// Stand-in for AppCompat's menu builder under the name the menu callback uses; one class with n.o_2.
package menu;

import android.content.Context;

public class MenuBuilder extends n.o_2 {
    public MenuBuilder(Context context) {
        super(context);
    }
}
