// Stand-in for the fragment library's animation effect, added to its operation.
package androidx.fragment.app;

public class f_2 {
    public final Info c;

    public f_2(w1_2 operation) {
        c = new Info(operation);
        operation.effects.add(this);
    }

    public static final class Info {
        public final w1_2 X;

        Info(w1_2 operation) {
            X = operation;
        }
    }
}
