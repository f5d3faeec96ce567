// Stand-in for media3's RtspMessageChannel: writes messages to the connection's socket; its message listener is told of failed sends; interleaved data listeners by channel.
package androidx.media3.exoplayer.rtsp;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class RtspMessageChannel implements Closeable {
    public Sender sender;
    public boolean closed;
    public Object messageListener;
    public final java.util.Map<Integer, Object> interleavedBinaryDataListeners = new java.util.HashMap<>();
    Socket socket;

    public void open(Socket socket) throws IOException {
        this.socket = socket;
        sender = new Sender(socket.getOutputStream(), this);
    }

    @Override
    public void close() throws IOException {
        closed = true;
        if (socket != null) socket.close();
    }

    public static final class Sender {
        public final OutputStream outputStream;
        public final RtspMessageChannel channel;

        public Sender(OutputStream outputStream, RtspMessageChannel channel) {
            this.outputStream = outputStream;
            this.channel = channel;
        }

        public void send(List<String> message) {
            // Writes on the calling thread and throws on failure, whereas media3 writes on a
            // sender thread and reports failures to its message listener.
            try {
                outputStream.write(String.join("\r\n", message).getBytes(StandardCharsets.UTF_8));
                outputStream.flush();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
