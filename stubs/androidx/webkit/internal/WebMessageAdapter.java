// Stand-in for AndroidX WebKit's web-message adapter: a boundary message as a WebMessageCompat, none without data.
package androidx.webkit.internal;

import androidx.webkit.WebMessageCompat;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;

public final class WebMessageAdapter {
    public static WebMessageCompat webMessageCompatFromBoundaryInterface(WebMessageBoundaryInterface message) {
        String data = message.getData();
        return data == null ? null : new WebMessageCompat(data);
    }
}
