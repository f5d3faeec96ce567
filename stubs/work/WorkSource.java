// Stand-in for a work library's result source: whether its result stays cached.
package work;

public interface WorkSource {
    boolean isRetained();
}
