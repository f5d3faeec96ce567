// Stand-in for media3's KeysExpiredException.
package drm;

public final class KeysExpiredException extends Exception {
}
