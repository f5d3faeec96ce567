// Stand-in for an entry the lookup returns.
package r4;

public interface c_2 {
}
