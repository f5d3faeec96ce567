/*
 * Forwards three WebViewClient callbacks to the Dart side. Each event's arguments go as one list
 * on their own BasicMessageChannel, named after the event. The Dart reply, or its absence, reaches
 * the caller's ReplyCallback through ChannelReply: Unit on success, an IllegalStateException
 * otherwise.
 */
package webview;

import android.net.http.SslError;
import android.os.Message;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import kotlin.collections.CollectionsKt;
import io.flutter.plugin.common.BasicMessageChannel;

// Sends the webview client's events to the Dart side, one channel per event.
public class WebViewClientApi {
    public final Registrar registrar;

    public WebViewClientApi(Registrar registrar) {
        this.registrar = registrar;
    }

    public void onReceivedHttpError(WebViewClientProxy proxy, WebView view, WebResourceRequest request, WebResourceResponse response, ReplyCallback callback) {
        send("onReceivedHttpError", callback, proxy, view, request, response);
    }

    public void onFormResubmission(WebViewClientProxy proxy, WebView view, Message dontResend, Message resend, ReplyCallback callback) {
        send("onFormResubmission", callback, proxy, view, dontResend, resend);
    }

    public void onReceivedSslError(WebViewClientProxy proxy, WebView view, SslErrorHandler handler, SslError error, ReplyCallback callback) {
        send("onReceivedSslError", callback, proxy, view, handler, error);
    }

    void send(String event, ReplyCallback callback, Object... args) {
        String name = "dev.flutter.pigeon.webview_flutter_android.WebViewClient." + event;
        // A fresh channel is built for each send. listOf keeps argument order, so an HTTP error
        // arrives as [proxy, view, request, response], and the channel name also goes into
        // ChannelReply's error message.
        new BasicMessageChannel(registrar.messenger, name, registrar.getCodec(), null).send(CollectionsKt.listOf(args), new ChannelReply(name, 15, callback));
    }
}
