/*
 * In-memory sink for what the service receives. Events are appended in arrival order, and batch
 * statuses accumulate. User and conditional properties are keyed by name, so a later set replaces
 * an earlier one. Entries from every app land in the same collections. The static and delegate
 * helpers forward to the runtime.
 */
package app.core;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

// Processes what the service is handed, keeping it: events in order, user and conditional properties by name, batch statuses.
public final class EventProcessor {
    public final MeasurementRuntime runtime;
    public final ConfigStore configStore;
    public final EventConverter converter = new EventConverter();
    public final List<Event> events = new CopyOnWriteArrayList<>();
    public final Map<String, UserAttribute> userProperties = new ConcurrentHashMap<>();
    public final Map<String, ConditionalUserProperty> conditionalProperties = new ConcurrentHashMap<>();
    public final List<EventData> batchStatuses = new CopyOnWriteArrayList<>();

    public EventProcessor(MeasurementRuntime runtime) {
        this.runtime = runtime;
        // The runtime's configStore must already be assigned when this constructor runs, or null
        // is stored here.
        this.configStore = runtime.configStore;
    }

    public static void requireInitialized(Object component) {
        MeasurementRuntime.requireComponent(component);
    }

    public DiagnosticLogger diagnostics() {
        return runtime.logger;
    }

    public void ensureReady() {
        runtime.ensureReady();
    }

    public void processEvent(Event event, AppMetadata app) {
        events.add(event);
    }

    public void processEventForApp(Event event, String appId) {
        events.add(event);
    }

    public void setUserProperty(UserAttribute property, AppMetadata app) {
        // ConcurrentHashMap rejects null keys, so a property with a null name throws
        // NullPointerException here.
        userProperties.put(property.name, property);
    }

    public void removeUserProperty(String name, AppMetadata app) {
        userProperties.remove(name);
    }

    public void setConditionalProperty(ConditionalUserProperty property, AppMetadata app) {
        // Setting a second property with the same name replaces the first one.
        conditionalProperties.put(property.name, property);
    }

    public void removeConditionalProperty(ConditionalUserProperty property, AppMetadata app) {
        // Removes by the given property's name only, whatever its other fields hold.
        conditionalProperties.remove(property.name);
    }

    public void updateBatchStatus(EventData status, AppMetadata app) {
        batchStatuses.add(status);
    }
}
