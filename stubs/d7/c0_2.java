// Stand-in for Glide's multi-model loader factory.
package d7;

public interface c0_2 {
}
