// Stand-in for the event-editing engine's evaluation error.
package com.google.android.gms.internal.measurement;

public class EventEditException extends Exception {
    public EventEditException(Throwable cause) {
        super(cause);
    }
}
