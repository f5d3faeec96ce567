// Stand-in for the second copy of media3's RtspMessageUtil.
package streaming;

public final class RtspMessageUtil extends rtsp.RtspMessageUtil {
}
