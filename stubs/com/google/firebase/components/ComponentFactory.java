// Stand-in for the components library's registrar processor.
package com.google.firebase.components;

public interface ComponentFactory {
    Component process(Component component);
}
