// Stand-in for the fragment library's animation effect, added to its operation.
package androidx.fragment.app;

public class AnimationEffect {
    public final AnimationInfo animationInfo;

    public AnimationEffect(Operation operation) {
        animationInfo = new AnimationInfo(operation);
        operation.effects.add(this);
    }

    public static final class AnimationInfo {
        public final Operation operation;

        AnimationInfo(Operation operation) {
            this.operation = operation;
        }
    }
}
