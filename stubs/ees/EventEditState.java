// Stand-in for the event-editing engine's state: the original event, its edited copy and created events.
package ees;

import com.google.android.gms.internal.measurement.b_2;
import java.util.ArrayList;
import java.util.List;

public final class EventEditState {
    public final b_2 original;
    public b_2 current;
    public final List<b_2> createdEvents = new ArrayList<>();

    public EventEditState(b_2 event) {
        original = event;
        current = event.copy();
    }
}
