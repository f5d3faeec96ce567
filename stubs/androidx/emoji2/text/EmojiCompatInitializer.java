// Stand-in for emoji2's initializer: its background default loader, with the context its font config comes from.
package androidx.emoji2.text;

import android.content.Context;

public final class EmojiCompatInitializer {
    public static final class BackgroundDefaultLoader {
        public final Context source;

        public BackgroundDefaultLoader(Context source) {
            this.source = source;
        }
    }
}
