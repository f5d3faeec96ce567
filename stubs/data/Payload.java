// Stand-in for media3's session update payload.
package data;

public interface Payload {
}
