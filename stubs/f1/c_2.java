// Stand-in for AndroidX's object pool.
package f1;

public interface c_2 {
}
