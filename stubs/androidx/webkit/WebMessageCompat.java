// Stand-in for AndroidX WebKit's WebMessageCompat: its data.
package androidx.webkit;

public final class WebMessageCompat {
    public final String data;

    public WebMessageCompat(String data) {
        this.data = data;
    }
}
