// Stand-in for media3's DebugViewProvider.
package androidx.media3.common;

public interface DebugViewProvider {
}
