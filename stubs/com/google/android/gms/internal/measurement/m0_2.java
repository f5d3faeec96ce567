// Stand-in for the event-editing engine's evaluation error.
package com.google.android.gms.internal.measurement;

public class m0_2 extends Exception {
    public m0_2(Throwable cause) {
        super(cause);
    }
}
