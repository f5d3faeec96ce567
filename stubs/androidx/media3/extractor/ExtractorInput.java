// Stand-in for media3's ExtractorInput: a read position and a peek position ahead of it.
package androidx.media3.extractor;

import java.io.IOException;

public interface ExtractorInput {
    long getPosition();

    long getPeekPosition();

    long getLength();

    int peek(byte[] target, int offset, int length) throws IOException;

    void peekFully(byte[] target, int offset, int length) throws IOException;

    void advancePeekPosition(int length) throws IOException;

    void resetPeekPosition();
}
