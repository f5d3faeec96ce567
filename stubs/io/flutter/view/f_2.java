// Stand-in for the Flutter accessibility bridge's semantics actions.
package io.flutter.view;

public enum f_2 {
    TAP,
    LONG_PRESS
}
