// Stand-in for media3's ColorInfo.
package f2;

public interface ColorInfo {
}
