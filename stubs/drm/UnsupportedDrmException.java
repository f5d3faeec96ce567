// Stand-in for media3's UnsupportedDrmException.
package drm;

public final class UnsupportedDrmException extends Exception {
}
