// Stand-in for Guava's Ordering under a second name.
package collect;

public interface Ranking extends Ordering {
}
