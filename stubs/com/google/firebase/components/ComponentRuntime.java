// Stand-in for the components library's runtime: instances by type, registered (through the factory, when one is set) when initialized;
// its builder collects the components for a runtime on the given executor.
package com.google.firebase.components;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ComponentRuntime {
    public static final class Builder {
        public final List components = new ArrayList();
        public final List extras = new ArrayList();
        public Object executor;
        public Object factory;

        public Builder(Object executor) {
            this.executor = executor;
        }

        public Builder addComponent(Object component) {
            components.add(component);
            return this;
        }
    }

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
