// Stand-in for Kotlin's Regex under its renamed name.
package ul;

import java.util.regex.Pattern;

public final class d_2 {
    private final Pattern pattern;

    public d_2(String pattern) {
        this.pattern = Pattern.compile(pattern);
    }

    public boolean a(CharSequence input) {
        return pattern.matcher(input).matches();
    }
}
