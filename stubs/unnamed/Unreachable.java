// Stand-in for Kotlin's no-branch-matched failure (same as checks.Unreachable).
package unnamed;

public class Unreachable extends checks.Unreachable {
}
