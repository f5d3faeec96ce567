// Stand-in for emoji2's font-request config: its metadata loader, which reads the provider's emoji font on the pool set on it.
package androidx.emoji2.text;

import android.content.Context;
import android.net.Uri;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

public final class FontRequestEmojiCompatConfig {
    public final FontRequestMetadataLoader loader;

    public FontRequestEmojiCompatConfig(FontRequestMetadataLoader loader) {
        this.loader = loader;
    }

    public static final class FontRequestMetadataLoader {
        public final Object lock = new Object();
        public Executor executor;
        final Context context;
        final String authority;

        public FontRequestMetadataLoader(Context context, String authority) {
            this.context = context;
            this.authority = authority;
        }

        public void load(EmojiCompat.MetadataRepoLoaderCallback callback) {
            Executor pool;
            synchronized (lock) {
                pool = executor;
            }
            // An unset executor throws NullPointerException here, unlike emoji2, which creates its
            // own background pool and fetches the font through FontsContractCompat.
            pool.execute(() -> {
                ByteBuffer font;
                try (InputStream in = context.getContentResolver().openInputStream(Uri.parse("content://" + authority + "/emoji"))) {
                    font = ByteBuffer.wrap(in.readAllBytes());
                } catch (Throwable t) {
                    callback.onFailed(t);
                    return;
                }
                callback.onLoaded(font);
            });
        }
    }
}
