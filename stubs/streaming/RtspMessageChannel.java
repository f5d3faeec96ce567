// Stand-in for the second copy of media3's RtspMessageChannel.
package streaming;

public final class RtspMessageChannel extends rtsp.RtspMessageChannel {
}
