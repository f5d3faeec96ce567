// Stand-in for Dagger's factory, a provider.
package le;

public interface b_2 extends zk.a_2 {
}
