// Stand-in for the measurement job service's handler; service is the job service.
package com.google.android.gms.measurement.internal;

public final class JobHandler {
    public final Object service;

    public JobHandler(Object service) {
        this.service = service;
    }
}
