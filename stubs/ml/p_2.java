// Stand-in for Kotlin's two-argument function type under its renamed name.
package ml;

public interface p_2 extends kotlin.jvm.functions.Function2 {
}
