package webview;

import android.webkit.WebViewClient;

// The webview client proxy under its first name.
public class ClientProxy extends WebViewClient {
    public static int INSTANCE_ID;
}
