// Stand-in for media3 transformer's codec handle.
package tracks;

public interface Codec {
}
