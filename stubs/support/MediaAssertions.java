// Stand-in for the second copy of media3's Assertions.
package support;

public final class MediaAssertions extends Assertions {
}
