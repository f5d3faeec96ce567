// Stand-in for the measurement library's event-editing engine, built from an app's config.
package com.google.android.gms.internal.measurement;

public class EventEditor {
    public final AppConfig config;

    public EventEditor(AppConfig config) {
        this.config = config;
    }

    public final java.util.List<java.util.function.Consumer<ees.EventEditState>> rules = new java.util.ArrayList<>();
    public ees.EventEditState editState;

    public boolean evaluate(EditableEvent event) throws EventEditException {
        editState = new ees.EventEditState(event);
        try {
            for (java.util.function.Consumer<ees.EventEditState> rule : rules) rule.accept(editState);
        } catch (RuntimeException e) {
            throw new EventEditException(e);
        }
        return !rules.isEmpty();
    }
}
