// Stand-in for ExoPlayer's renderer event dispatcher: the listener its events reach.
package support;

public class PlayerRef {
    public final Object owner;

    public PlayerRef(Object owner) {
        this.owner = owner;
    }
}
