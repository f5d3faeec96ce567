// Stand-in for the event transport's event: its encoded payload.
package com.google.android.datatransport.runtime;

public class EventInternal {
    public final byte[] payload;

    public EventInternal(byte[] payload) {
        this.payload = payload;
    }
}
