// Stand-in for media3's RTSP message sender (second copy): the socket output it writes to and its channel.
package streaming;

import java.io.OutputStream;
import androidx.media3.exoplayer.rtsp.RtspMessageChannel;

public class MessageSender {
    public final OutputStream output;
    public final RtspMessageChannel channel;

    public MessageSender(OutputStream output, RtspMessageChannel channel) {
        this.output = output;
        this.channel = channel;
    }
}
