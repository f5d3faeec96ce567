// Stand-in for an AutoValue-style builder: three fields set before building.
package util;

public final class FieldHolder {
    public Object first;
    public Object second;
    public Object third;

    public FieldHolder(int kind) {
    }
}
