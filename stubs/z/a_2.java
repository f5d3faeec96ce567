// Stand-in for a CameraX quirk carrying its value a.
package z;

public class a_2 {
    public Object a;
}
