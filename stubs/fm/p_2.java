// Stand-in for okio's Path under its renamed name; the zip record only holds it.
package fm;

public final class p_2 {
}
