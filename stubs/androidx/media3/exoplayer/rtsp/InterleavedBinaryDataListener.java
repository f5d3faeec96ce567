// Stand-in for media3's RtspMessageChannel.InterleavedBinaryDataListener of a track.
package androidx.media3.exoplayer.rtsp;

public interface InterleavedBinaryDataListener {
}
