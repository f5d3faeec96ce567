// Stand-in for Glide's resource listener.
package z6;

public interface a0_2 {
}
