// Stand-in for AndroidX WebKit's reply-proxy peer factory (kind 0).
package p5;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

import java.util.concurrent.Callable;

public final class i_2 implements Callable<Object> {
    final JsReplyProxyBoundaryInterface boundary;

    public i_2(JsReplyProxyBoundaryInterface boundary, int kind) {
        this.boundary = boundary;
    }

    @Override
    public Object call() {
        return new j_2(boundary);
    }
}
