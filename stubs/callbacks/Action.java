// Stand-in for a library action run on a target.
package callbacks;

public interface Action {
    void invoke(Object target);
}
