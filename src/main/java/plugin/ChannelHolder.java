package plugin;

// Holds the intent channel that intent URLs and their data are sent to the Dart side on.
public final class ChannelHolder {
    public final Object methodChannel;

    public ChannelHolder(Object methodChannel) {
        this.methodChannel = methodChannel;
    }
}
