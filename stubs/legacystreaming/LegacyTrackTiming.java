// Stand-in for media3's RTSP interleaved-data listener of a track.
package legacystreaming;

public interface LegacyTrackTiming {
}
