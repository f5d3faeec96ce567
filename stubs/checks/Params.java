// Stand-in for Kotlin's Intrinsics under a third name (one class with checks.NullChecks).
package checks;

public final class Params extends NullChecks {
}
