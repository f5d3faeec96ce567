/*
 * Holds an event's parameter Bundle and gives out copies of it.
 */
package app.core;

import android.os.Bundle;

public final class EventParams {
    public final Bundle bundle;

    public EventParams(Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * Copies the mappings into a new Bundle, so changing the result leaves the held one alone.
     */
    public Bundle toBundle() {
        return new Bundle(bundle);
    }
}
