// Stand-in for an entry the lookup returns.
package r4;

public interface Entry {
}
