// Stand-in for ExoPlayer's audio renderer event dispatcher (second copy).
package wrappers;

public class ListenerWrapper extends support.PlayerRef {
    public ListenerWrapper(Object owner) {
        super(owner);
    }
}
