// Stand-in for ExoPlayer's audio renderer event dispatcher.
package support;

public class AudioListenerRef extends PlayerRef {
    public AudioListenerRef(Object owner) {
        super(owner);
    }
}
