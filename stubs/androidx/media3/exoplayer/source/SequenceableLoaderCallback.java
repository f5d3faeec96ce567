// Stand-in for media3's sequenceable loader callback: a source asks to continue loading.
package androidx.media3.exoplayer.source;

public interface SequenceableLoaderCallback {
    void onContinueLoadingRequested(SequenceableLoader source);
}
