// Stand-in for emoji2's default config: a config only when a content provider answers the emoji font action.
package helpers;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import emoji.EmojiConfig;
import emoji.FontMetadataLoader;

public final class FontConfigs {
    public static EmojiConfig create(Context context) {
        for (ResolveInfo info : context.getPackageManager().queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)) {
            return new EmojiConfig(new FontMetadataLoader(context, info.providerInfo.authority));
        }
        return null;
    }
}
