package channels;

import platform.Messenger;

// Where the camera plugin's global events go: the messenger and the channel name suffix.
public class ChannelInfo {
    public final Messenger messenger;
    public final String suffix;

    public ChannelInfo(Messenger messenger, String suffix) {
        this.messenger = messenger;
        this.suffix = suffix;
    }
}
