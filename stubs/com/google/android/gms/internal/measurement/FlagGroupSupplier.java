// Stand-in for the measurement library's flag-group supplier: one group of flags behind an instance supplier.
package com.google.android.gms.internal.measurement;

public final class FlagGroupSupplier {
    public final InstanceSupplier instanceSupplier;

    public FlagGroupSupplier(Object group) {
        instanceSupplier = new InstanceSupplier(group);
    }

    public Object get() {
        return instanceSupplier.instance;
    }
}
