// Stand-in for the components library's registrar processor.
package components;

public interface ComponentFactory {
    Component process(Component component);
}
