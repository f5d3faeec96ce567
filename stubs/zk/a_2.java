// Stand-in for javax.inject's Provider.
package zk;

public interface a_2 {
    Object get();
}
