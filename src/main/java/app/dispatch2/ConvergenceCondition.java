package app.dispatch2;

// Which 3A convergence a capture waits for: mode 1 checks auto-exposure too, others skip it.
public final class ConvergenceCondition implements CaptureCondition {
    public final int mode;

    public ConvergenceCondition(int mode) {
        this.mode = mode;
    }
}
