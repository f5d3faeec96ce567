// Stand-in for media3's audio event runnable: kind 1 hands an audio-sink error to the listener.
package p2;

public final class k_2 implements Runnable {
    final j6.m_2 dispatcher;
    final Exception error;

    public k_2(j6.m_2 dispatcher, Exception error, int kind) {
        this.dispatcher = dispatcher;
        this.error = error;
    }

    @Override
    public void run() {
        ((AudioEventListener) dispatcher.Z).onAudioSinkError(error);
    }
}
