// Stand-in for media3's sequenceable loader callback: a source asks to continue loading.
package tracks;

public interface SequenceableLoaderCallback {
    void onContinueLoadingRequested(SequenceableLoader source);
}
