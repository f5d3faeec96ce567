// Stand-in for a supplier of one fixed instance.
package com.google.android.gms.internal.measurement;

public final class InstanceSupplier {
    public final Object X;

    public InstanceSupplier(Object instance) {
        X = instance;
    }
}
