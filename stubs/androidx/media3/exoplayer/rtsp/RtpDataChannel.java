// Stand-in for media3's RtpDataChannel as a setup step sees it: its local port and interleaved data listener.
package androidx.media3.exoplayer.rtsp;

public class RtpDataChannel {
    final int localPort;
    final InterleavedBinaryDataListener interleavedBinaryDataListener;

    public RtpDataChannel(int localPort, InterleavedBinaryDataListener interleavedBinaryDataListener) {
        this.localPort = localPort;
        this.interleavedBinaryDataListener = interleavedBinaryDataListener;
    }

    public InterleavedBinaryDataListener getInterleavedBinaryDataListener() {
        return interleavedBinaryDataListener;
    }

    public int getLocalPort() {
        return localPort;
    }
}
