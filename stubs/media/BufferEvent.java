// Stand-in for media3 transformer's encoder buffer event.
package media;

public interface BufferEvent {
}
