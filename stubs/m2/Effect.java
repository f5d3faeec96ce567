// Stand-in for media3's Effect.
package m2;

public interface Effect {
}
