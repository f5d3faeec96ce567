// Stand-in for media3's audio event runnable: kind 1 hands an audio-sink error to the listener.
package androidx.media3.exoplayer.audio;

public final class AudioEventRunnable implements Runnable {
    final AudioEventDispatcher dispatcher;
    final Exception error;

    public AudioEventRunnable(AudioEventDispatcher dispatcher, Exception error, int kind) {
        this.dispatcher = dispatcher;
        this.error = error;
    }

    @Override
    public void run() {
        ((AudioEventListener) dispatcher.listener).onAudioSinkError(error);
    }
}
