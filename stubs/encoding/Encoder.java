// Stand-in for media3 transformer's codec: create, feed input buffers, events, close.
package encoding;

import android.media.MediaCodec;
import java.nio.ByteBuffer;

public interface Encoder {
    void onEvent(media.BufferEvent event);

    void close() throws EncodeException;

    void queueInputBuffer(tracks.Sample sample, ByteBuffer buffer, MediaCodec.BufferInfo info) throws EncodeException;

    tracks.Sample createCodec(media.InputSpec spec) throws EncodeException;
}
