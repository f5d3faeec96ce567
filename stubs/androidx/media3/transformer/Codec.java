// Stand-in for media3 transformer's codec handle.
package androidx.media3.transformer;

public interface Codec {
}
