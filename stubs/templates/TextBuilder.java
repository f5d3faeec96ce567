// Stand-in for a Kotlin string-template helper: starts a builder with three parts.
package templates;

public final class TextBuilder {
    public static StringBuilder start(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }
}
