// Stand-in for Play services' task success listener.
package tasks;

public interface SuccessListener {
    void saveProxyRetention(Object result);
}
