// Stand-in for an obfuscated pair holder.
package com.google.android.gms.internal.measurement;

public class pa_2 {
    public final Object a;
    public final Object b;

    public pa_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
