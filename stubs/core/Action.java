// Stand-in for a library's action.
package core;

public interface Action {
    void perform();
}
