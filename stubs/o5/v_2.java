// Stand-in for AndroidX WebKit's WebMessageListener.
package o5;

import android.net.Uri;
import android.webkit.WebView;

public interface v_2 {
    void onPostMessage(WebView view, m_2 message, Uri sourceOrigin, boolean isMainFrame, p5.j_2 replyProxy);
}
