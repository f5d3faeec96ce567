// Stand-in for the second copy of media3's FlacFrameReader.
package base;

public final class FrameHeaderReader extends support.FlacFrameChecker {
}
