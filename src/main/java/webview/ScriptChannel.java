package webview;

import android.webkit.JavascriptInterface;
import app.reports.TaskRunnable;
import common.MainThread;

// A JavaScript channel: a page's posted message goes to the Dart side on the main thread.
public class ScriptChannel {
    public final ScriptChannelApi api;

    public ScriptChannel(ScriptChannelApi api) {
        this.api = api;
    }

    @JavascriptInterface
    public void postMessage(String message) {
        MainThread.handler.post(new TaskRunnable(this, 21, message));
    }
}
