package channels;

import io.flutter.plugin.common.BinaryMessenger;

// Where the camera plugin's global events go: the messenger and the channel name suffix.
public class ChannelInfo {
    public final BinaryMessenger messenger;
    public final String suffix;

    public ChannelInfo(BinaryMessenger messenger, String suffix) {
        this.messenger = messenger;
        this.suffix = suffix;
    }
}
