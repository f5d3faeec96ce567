// Stand-in for emoji2's background default loader: the context its font config comes from.
package emoji;

import android.content.Context;

public final class FontLoader {
    public final Context source;

    public FontLoader(Context source) {
        this.source = source;
    }
}
