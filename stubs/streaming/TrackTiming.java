// Stand-in for media3's RTSP interleaved-data listener of a track (second copy).
package streaming;

public interface TrackTiming {
}
