// Stand-in for the Flutter accessibility bridge's semantics actions.
package io.flutter.view;

public class AccessibilityBridge {
    public enum Action {
        TAP,
        LONG_PRESS
    }
}
