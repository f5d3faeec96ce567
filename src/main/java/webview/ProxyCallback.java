package webview;

// Callback of a webview proxy event under its second name.
public class ProxyCallback extends ReplyCallback {
    public ProxyCallback(int kind) {
        super(kind);
    }
}
