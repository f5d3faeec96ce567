// Stand-in for media3's DebugViewProvider.
package f2;

public interface DebugViewProvider {
}
