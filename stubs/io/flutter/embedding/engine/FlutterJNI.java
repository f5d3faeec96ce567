// Stand-in for the Flutter engine's JNI bridge: keeps the semantics actions dispatched to it.
package io.flutter.embedding.engine;

import io.flutter.view.AccessibilityBridge;
import java.util.ArrayList;
import java.util.List;

public class FlutterJNI {
    public final List<Object[]> semanticsActions = new ArrayList<>();

    public void dispatchSemanticsAction(int nodeId, AccessibilityBridge.Action action) {
        dispatchSemanticsAction(nodeId, action, null);
    }

    public void dispatchSemanticsAction(int nodeId, AccessibilityBridge.Action action, Object args) {
        semanticsActions.add(new Object[] {nodeId, action, args});
    }
}
