// Stand-in for a reference to the object a callback answers.
package glue;

public class TargetRef {
    public Object target;

    public TargetRef(Object target) {
        this.target = target;
    }
}
