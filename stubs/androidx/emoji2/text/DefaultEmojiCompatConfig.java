// Stand-in for emoji2's default config: a config only when a content provider answers the emoji font action.
package androidx.emoji2.text;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader;

public final class DefaultEmojiCompatConfig {
    public static FontRequestEmojiCompatConfig create(Context context) {
        for (ResolveInfo info : context.getPackageManager().queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)) {
            return new FontRequestEmojiCompatConfig(new FontRequestMetadataLoader(context, info.providerInfo.authority));
        }
        return null;
    }
}
