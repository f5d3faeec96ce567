// Stand-in for AndroidX WebKit's WebMessageListener.
package androidx.webkit;

import android.net.Uri;
import android.webkit.WebView;
import androidx.webkit.internal.JavaScriptReplyProxyImpl;

public interface WebMessageListener {
    /**
     * Takes the implementation class, not JavaScriptReplyProxy.
     */
    void onPostMessage(WebView view, WebMessageCompat message, Uri sourceOrigin, boolean isMainFrame, JavaScriptReplyProxyImpl replyProxy);
}
