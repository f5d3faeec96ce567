// Stand-in for media3's RtspMessageChannel: writes messages to the connection's socket; its listener is told of failed sends.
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
    public Object listener;
    public final java.util.Map<Integer, Object> pending = new java.util.HashMap<>();
    Socket socket;

    public void open(Socket socket) throws IOException {
        this.socket = socket;
        sender = new Sender(socket.getOutputStream());
    }

    @Override
    public void close() throws IOException {
        closed = true;
        if (socket != null) socket.close();
    }

    public static final class Sender {
        final OutputStream out;

        public Sender(OutputStream out) {
            this.out = out;
        }

        public void send(List<String> message) {
            try {
                out.write(String.join("\r\n", message).getBytes(StandardCharsets.UTF_8));
                out.flush();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
