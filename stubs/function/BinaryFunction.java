// Stand-in for Kotlin's Function2 under its renamed name.
package function;

public interface BinaryFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
