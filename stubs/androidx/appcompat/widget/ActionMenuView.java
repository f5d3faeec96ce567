// Stand-in for AppCompat's action menu view: its item click listener and menu callback.
package androidx.appcompat.widget;

public class ActionMenuView {
    public actionmenu.MenuListener R0;
    public menu.MenuPresenter M0;
}
