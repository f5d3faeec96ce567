// Stand-in for the second copy of media3's ParsableByteArray.
package mediautil;

public final class ParsableBytes extends mediacommon.ParsableBytes {
    public ParsableBytes(int size) {
        super(size);
    }
}
