// Stand-in for AppCompat's action menu presenter: its root menu and callback.
package o;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

public class m_2 {
    public MenuBuilder Z;
    public MenuPresenter.Callback s0;
}
