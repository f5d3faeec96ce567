// Stand-in for AndroidX WebKit's reply-proxy peer factory.
package androidx.webkit.internal;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

import java.util.concurrent.Callable;

public final class ReplyProxyPeerFactory implements Callable<Object> {
    final JsReplyProxyBoundaryInterface boundary;

    public ReplyProxyPeerFactory(JsReplyProxyBoundaryInterface boundary, int kind) {
        this.boundary = boundary;
    }

    @Override
    public Object call() {
        return new JavaScriptReplyProxyImpl(boundary);
    }
}
