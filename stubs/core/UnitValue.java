// Stand-in for Kotlin's Unit under its renamed name.
package core;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();
}
