// Stand-in for the measurement library's event-editing engine, built from an app's config.
package com.google.android.gms.internal.measurement;

public class EventEditor {
    public final AppConfig config;

    public EventEditor(AppConfig config) {
        this.config = config;
    }

    public final java.util.List<java.util.function.Consumer<EventEditState>> rules = new java.util.ArrayList<>();
    public EventEditState editState;

    public boolean evaluate(EditableEvent event) throws EventEditException {
        editState = new EventEditState(event);
        try {
            for (java.util.function.Consumer<EventEditState> rule : rules) rule.accept(editState);
        } catch (RuntimeException e) {
            throw new EventEditException(e);
        }
        return !rules.isEmpty();
    }
}
