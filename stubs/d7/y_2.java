// Stand-in for Glide's ModelLoaderFactory.
package d7;

public interface y_2 {
    x_2 w(c0_2 multiFactory);

    void x();
}
