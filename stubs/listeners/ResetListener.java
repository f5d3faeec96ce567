// Stand-in for a media session controller's reset and finish listener.
package listeners;

public interface ResetListener {
    void onReset();

    void onFinished();
}
