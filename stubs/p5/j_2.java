// Stand-in for AndroidX WebKit's JavaScript reply proxy over its boundary interface.
package p5;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class j_2 {
    public final JsReplyProxyBoundaryInterface boundary;

    public j_2(JsReplyProxyBoundaryInterface boundary) {
        this.boundary = boundary;
    }
}
