/*
 * Callback interface through which a finished operation hands back its ResultData.
 */
package app.callback;

public interface ResultCallback {
    void onComplete(ResultData resultData);
}
