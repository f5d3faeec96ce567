// Stand-in for the event-editing engine's state: the original event, its edited copy and created events.
package com.google.android.gms.internal.measurement;

import com.google.android.gms.internal.measurement.EditableEvent;
import java.util.ArrayList;
import java.util.List;

public final class EventEditState {
    public final EditableEvent original;
    public EditableEvent current;
    public final List<EditableEvent> createdEvents = new ArrayList<>();

    public EventEditState(EditableEvent event) {
        original = event;
        current = event.copy();
    }
}
