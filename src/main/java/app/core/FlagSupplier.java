/*
 * Single-method interface whose getValue supplies a value of any type.
 */
package app.core;

public interface FlagSupplier {
    Object getValue();
}
