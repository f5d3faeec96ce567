// Stand-in for media3 transformer's codec input format.
package androidx.media3.transformer;

public interface InputSpec {
}
