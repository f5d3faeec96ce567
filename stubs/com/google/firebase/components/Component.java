// Stand-in for the components library's component: an instance registered under a type.
package com.google.firebase.components;

public final class Component {
    public final Object instance;
    public final Class type;

    Component(Object instance, Class type) {
        this.instance = instance;
        this.type = type;
    }

    public static Component of(Object instance, Class type) {
        return new Component(instance, type);
    }
}
