// Stand-in for a library marker interface MultiWrapper carries; nothing is called through it.
package f3;

public interface d_2 {
}
