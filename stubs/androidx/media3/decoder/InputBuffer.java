// Stand-in for the media library's decoder input buffer: its data and how a too-small buffer is replaced.
package androidx.media3.decoder;

import java.nio.ByteBuffer;

public class InputBuffer {
    public final int bufferReplacementMode;
    public ByteBuffer data;

    public InputBuffer(int bufferReplacementMode) {
        this.bufferReplacementMode = bufferReplacementMode;
    }
}
