// Stand-in for a renamed Kotlin type.
package yj;

public interface w_2 {
}
