// Stand-in for media3's session registry flags.
package mediasession;

public interface SessionRegistry {
    int flags = 0;
}
