// Stand-in for Kotlin's no-branch-matched failure under a renamed holder.
package checks;

public class Unreachable {
  public static void fail(Object value) {
    throw new IllegalStateException("Unexpected branch: " + value);
  }
}
