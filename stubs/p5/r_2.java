// Stand-in for AndroidX WebKit's web-message adapter: a boundary message as a WebMessageCompat, none without data.
package p5;

import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;

public final class r_2 {
    public static o5.m_2 a(WebMessageBoundaryInterface message) {
        String data = message.getData();
        return data == null ? null : new o5.m_2(data);
    }
}
