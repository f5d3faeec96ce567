// Stand-in for media3's RTSP message channel (second copy) with the listener told of failed sends.
package streaming;

public class MessageChannel extends rtsp.RtspMessageChannel {
    public Object listener;
}
