/*
 * Shows a full-screen WebView that loads the starting intent's "url" extra, if it has one. The
 * receiver for the "close action" broadcast is registered in onCreate and unregistered in
 * onDestroy, so it is registered only while the activity exists.
 */
package io.flutter.plugins.urllauncher;

import android.app.Activity;
import android.content.IntentFilter;
import android.os.Bundle;
import android.webkit.WebView;
import app.broadcast.MultiplexReceiver;

// The URL launcher's in-app browser: shows the intent's url and closes on the "close action" broadcast.
public class WebViewActivity extends Activity {
  private final MultiplexReceiver closeReceiver = new MultiplexReceiver(this, 12);

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    WebView webView = new WebView(this);
    setContentView(webView);
    String url = getIntent().getStringExtra("url");
    // Without a url extra, the view stays blank.
    if (url != null) {
      webView.loadUrl(url);
    }
    registerReceiver(closeReceiver, new IntentFilter("close action"), RECEIVER_EXPORTED);
  }

  @Override
  protected void onDestroy() {
    unregisterReceiver(closeReceiver);
    super.onDestroy();
  }
}
