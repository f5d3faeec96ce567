// Stand-in for Kotlin's Lambda base class under its renamed name.
package nl;

public abstract class i_2 extends kotlin.jvm.internal.Lambda {
    public i_2(int arity) {
        super(arity);
    }
}
