// Stand-in for CameraX's camera task scheduler.
package scheduling;

public interface TaskScheduler {
}
