// Stand-in for Glide's pool factory.
package r7;

public interface a_2 {
    Object create();
}
