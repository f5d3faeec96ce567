package app.core;

public final class NullChecks {
    public static void checkReady(Object component) {
        cc.m1_2.l(component);
    }
}
