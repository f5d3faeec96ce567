// Stand-in for the event transport's schedule callback: null on success.
package transport;

public interface ScheduleCallback {
    void onSchedule(Exception error);
}
