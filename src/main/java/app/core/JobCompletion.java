package app.core;

import android.app.job.JobParameters;

// The measurement job service as its handler finishes a job.
public interface JobCompletion {
    void finishJob(JobParameters params);
}
