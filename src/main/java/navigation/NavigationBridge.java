package navigation;

import io.flutter.plugin.common.MethodChannel;

// Sends navigation calls to the Dart side.
public final class NavigationBridge {
    public final MethodChannel outgoingChannel;

    public NavigationBridge(MethodChannel outgoingChannel) {
        this.outgoingChannel = outgoingChannel;
    }
}
