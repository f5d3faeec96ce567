// Stand-in for Kotlin's CollectionsKt.throwIndexOverflow under its renamed holder.
package util;

public final class CollectionChecks {
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
