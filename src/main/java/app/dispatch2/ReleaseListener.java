package app.dispatch2;

// Told of each value the keyed store (RtspMessageHandler mode 9) drops.
public interface ReleaseListener extends androidx.media3.common.util.Consumer {
}
