package app.dispatch2;

// Order of the precapture step in the capture pipeline.
public interface PrecaptureStep {
    int ORDER = 1;
}
