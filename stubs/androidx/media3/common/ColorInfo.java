// Stand-in for media3's ColorInfo.
package androidx.media3.common;

public interface ColorInfo {
}
