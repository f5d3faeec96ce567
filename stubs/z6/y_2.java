// Stand-in for Glide's engine job listener.
package z6;

public interface y_2 {
}
