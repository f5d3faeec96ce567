// Stand-in for a supplier of one fixed instance.
package com.google.android.gms.internal.measurement;

public final class InstanceSupplier {
    public final Object instance;

    public InstanceSupplier(Object instance) {
        this.instance = instance;
    }
}
