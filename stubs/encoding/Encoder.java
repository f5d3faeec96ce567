// Stand-in for media3 transformer's codec: create, feed input buffers, events, close.
package encoding;

import android.media.MediaCodec;
import java.nio.ByteBuffer;

public interface Encoder {
    void onEvent(media.BufferEvent event);

    void close() throws EncodeException;

    void queueInputBuffer(tracks.Codec codec, ByteBuffer buffer, MediaCodec.BufferInfo info) throws EncodeException;

    tracks.Codec createCodec(media.InputSpec spec) throws EncodeException;
}
