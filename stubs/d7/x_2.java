// Stand-in for Glide's ModelLoader.
package d7;

public interface x_2 {
}
