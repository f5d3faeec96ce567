// Stand-in for media3 transformer's encoder buffer event.
package androidx.media3.transformer;

public interface BufferEvent {
}
