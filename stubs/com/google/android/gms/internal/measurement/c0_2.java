// Stand-in for the measurement library's event-editing engine, built from an app's config.
package com.google.android.gms.internal.measurement;

public class c0_2 {
    public final i2_2 a;

    public c0_2(i2_2 config) {
        this.a = config;
    }

    public final java.util.List<java.util.function.Consumer<ees.EventEditState>> rules = new java.util.ArrayList<>();
    public ees.EventEditState c;

    public boolean b(b_2 event) throws m0_2 {
        c = new ees.EventEditState(event);
        try {
            for (java.util.function.Consumer<ees.EventEditState> rule : rules) rule.accept(c);
        } catch (RuntimeException e) {
            throw new m0_2(e);
        }
        return !rules.isEmpty();
    }
}
