// Stand-in for Firebase's app registry: apps by name, deleted once.
package com.google.firebase;

import java.util.HashMap;
import java.util.Map;

public class AppInstance {
    static final Map<String, AppInstance> instances = new HashMap<>();
    public final String name;

    protected AppInstance(String name) {
        this.name = name;
        synchronized (instances) {
            if (instances.containsKey(name)) throw new IllegalStateException("App " + name + " already exists!");
            instances.put(name, this);
        }
    }

    public static AppInstance getInstance(String name) {
        synchronized (instances) {
            AppInstance app = instances.get(name);
            if (app == null) throw new IllegalStateException("App " + name + " doesn't exist.");
            return app;
        }
    }

    /**
     * A second delete throws here, while Firebase's delete returns quietly once the app is already
     * deleted.
     */
    public void delete() {
        synchronized (instances) {
            if (instances.remove(name) == null) throw new IllegalStateException("App " + name + " was deleted");
        }
    }
}
