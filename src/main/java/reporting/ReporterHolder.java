package reporting;

import app.video2.ProgressReporter;

/**
 * Creates the one ProgressReporter on first use.
 */
public final class ReporterHolder {
    public synchronized ProgressReporter getInstance() {
        if (ProgressReporter.instance == null) {
            ProgressReporter.instance = new ProgressReporter();
        }
        return ProgressReporter.instance;
    }
}
