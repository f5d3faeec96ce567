// Stand-in for the event-editing engine's event: its name, timestamp and params.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

public final class EditableEvent {
    public String name;
    public long timestamp;
    public final Map<String, Object> params;

    public EditableEvent(String name, long timestamp, Map<String, Object> params) {
        this.name = name;
        this.timestamp = timestamp;
        this.params = params;
    }

    public EditableEvent copy() {
        return new EditableEvent(name, timestamp, new HashMap<>(params));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EditableEvent && ((EditableEvent) o).name.equals(name) && ((EditableEvent) o).timestamp == timestamp && ((EditableEvent) o).params.equals(params);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
