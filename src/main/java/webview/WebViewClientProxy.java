/*
 * Subclasses WebViewClient so that four webview callbacks are posted to the main thread's handler
 * instead of being handled where they arrive. Each post wraps the proxy, the callback's three
 * arguments and a distinct number in a DispatchRunnable. api is kept for the posted work to reach.
 */
package webview;

import android.net.http.SslError;
import android.os.Message;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import app.dispatch2.DispatchRunnable;
import common.MainThread;

// A webview client that hands its events to the Dart side on the main thread.
public class WebViewClientProxy extends WebViewClient {
    public final WebViewClientApi api;

    public WebViewClientProxy(WebViewClientApi api) {
        this.api = api;
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
        // Posting defers the work to a later turn of the main looper, so this callback returns at
        // once.
        MainThread.handler.post(new DispatchRunnable(this, view, request, response, 19));
    }

    @Override
    public void onFormResubmission(WebView view, Message dontResend, Message resend) {
        MainThread.handler.post(new DispatchRunnable(this, view, dontResend, resend, 20));
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        MainThread.handler.post(new DispatchRunnable(this, view, handler, error, 21));
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // onReceivedError goes through the same handler, with its own number.
        MainThread.handler.post(new DispatchRunnable(this, view, request, error, 22));
    }
}
