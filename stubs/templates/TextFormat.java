// Stand-in for a Kotlin string-template helper: ends a builder with two parts.
package templates;

public final class TextFormat {
    public static String finish(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }
}
