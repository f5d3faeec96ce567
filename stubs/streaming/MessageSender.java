// Stand-in for media3's RTSP message sender (second copy): the socket output it writes to and its channel.
package streaming;

import java.io.OutputStream;

public class MessageSender {
    public final OutputStream output;
    public final MessageChannel channel;

    public MessageSender(OutputStream output, MessageChannel channel) {
        this.output = output;
        this.channel = channel;
    }
}
