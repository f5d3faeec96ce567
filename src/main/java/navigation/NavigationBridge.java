package navigation;

import channels.MethodChannelClient;

// Sends navigation calls to the Dart side.
public final class NavigationBridge {
    public final MethodChannelClient outgoingChannel;

    public NavigationBridge(MethodChannelClient outgoingChannel) {
        this.outgoingChannel = outgoingChannel;
    }
}
