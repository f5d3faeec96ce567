// Stand-in for Glide's executor.
package c7;

public interface e_2 {
}
