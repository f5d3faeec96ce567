/*
 * Static helpers that bridge measurement events and the editing engine. toParamMap turns a Bundle
 * into a map, and toEvent turns an edited event back into an Event with origin app.
 */
package app.core;

import android.os.Bundle;
import com.google.android.gms.internal.measurement.EditableEvent;
import com.google.android.gms.measurement.internal.EventNames;
import com.google.android.gms.measurement.internal.NameMapper;
import java.util.HashMap;
import java.util.Map;

// Converts events between the measurement form and the event-editing engine's form.
public final class EventConverter {
    public static HashMap toParamMap(boolean nested, Bundle bundle) {
        HashMap<String, Object> map = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object v = bundle.get(key);
            // Nested bundles are converted recursively only when nested is true; otherwise they
            // are stored as Bundle values.
            map.put(key, nested && v instanceof Bundle ? toParamMap(true, (Bundle) v) : v);
        }
        return map;
    }

    public static Event toEvent(EditableEvent event) {
        Bundle b = new Bundle();
        for (Map.Entry<String, Object> e : event.params.entrySet()) {
            Object v = e.getValue();
            // Doubles keep their type; other numbers become longs, so Integer 3 gives 3 and Float
            // 2.5f gives 2. Any other non-null value becomes its string, and null values are
            // dropped.
            if (v instanceof Double) b.putDouble(e.getKey(), (Double) v);
            else if (v instanceof Number) b.putLong(e.getKey(), ((Number) v).longValue());
            else if (v != null) b.putString(e.getKey(), v.toString());
        }
        // The engine sees events under their mapped names; the edited event goes back under its own.
        String name = NameMapper.mapName(event.name, EventNames.targetNames, EventNames.sourceNames);
        return new Event(name == null ? event.name : name, new EventParams(b), "app", event.timestamp);
    }
}
