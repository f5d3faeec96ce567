// Stand-in for the components library's runtime: instances by type, registered (through the factory, when one is set) when initialized.
package com.google.firebase.components;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ComponentRuntime {
    final List components;
    final List extras;
    final ComponentFactory factory;
    final Map<Class, Object> instances = new ConcurrentHashMap<>();

    public ComponentRuntime(Executor executor, List components, List extras, ComponentFactory factory) {
        this.components = components;
        this.extras = extras;
        this.factory = factory;
    }

    public void initialize(boolean eager) {
        for (List list : new List[]{components, extras}) {
            for (Object c : list) {
                Component component = factory == null ? (Component) c : factory.process((Component) c);
                instances.put(component.type, component.instance);
            }
        }
    }

    public Object get(Class type) {
        return instances.get(type);
    }
}
