// Stand-in for Kotlin's Ref.ObjectRef under its renamed name.
package nl;

public final class r_2 {
    public Object X;
}
