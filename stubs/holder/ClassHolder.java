// Stand-in for the components library's holder of a discovery service class.
package holder;

public final class ClassHolder {
    public final Class type;

    public ClassHolder(Class type) {
        this.type = type;
    }
}
