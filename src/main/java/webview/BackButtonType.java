package webview;

// What the webview does on the back button.
public enum BackButtonType {
    NONE, BACK, CLOSE
}
