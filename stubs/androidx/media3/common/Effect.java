// Stand-in for media3's Effect.
package androidx.media3.common;

public interface Effect {
}
