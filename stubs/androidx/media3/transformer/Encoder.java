// Stand-in for media3 transformer's codec: create, feed input buffers, events, close.
package androidx.media3.transformer;

import android.media.MediaCodec;
import java.nio.ByteBuffer;

public interface Encoder {
    void onEvent(BufferEvent event);

    void close() throws ExportException;

    void queueInputBuffer(Codec codec, ByteBuffer buffer, MediaCodec.BufferInfo info) throws ExportException;

    Codec createCodec(InputSpec spec) throws ExportException;
}
