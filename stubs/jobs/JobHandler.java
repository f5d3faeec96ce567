// Stand-in for the measurement job service's handler; service is the job service.
package jobs;

public final class JobHandler {
    public final Object service;

    public JobHandler(Object service) {
        this.service = service;
    }
}
