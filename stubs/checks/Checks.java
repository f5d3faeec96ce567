// Stand-in for Kotlin's Intrinsics under a second renamed name.
package checks;

public class Checks extends NullChecks {
}
