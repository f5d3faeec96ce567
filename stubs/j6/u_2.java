// Stand-in for AndroidX's InputContentInfoCompat base impl (kind 13): content URI, description, link URI.
package j6;

public final class u_2 {
    public final Object a;
    public final Object b;
    public final Object c;

    public u_2(Object a, Object b, Object c, int kind, int unused) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
