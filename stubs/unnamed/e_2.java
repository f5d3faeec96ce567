// Stand-in for a renamed Kotlin string helper: concatenation.
package unnamed;

public final class e_2 {
    public static String w(String a, String b) {
        return a + b;
    }
}
