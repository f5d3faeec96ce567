// Stand-in for Kotlin's Function1 under its renamed name.
package function;

public interface UnaryFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}
