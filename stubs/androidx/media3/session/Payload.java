// Stand-in for media3's session update payload.
package androidx.media3.session;

public interface Payload {
}
