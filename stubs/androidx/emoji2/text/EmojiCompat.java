// Stand-in for emoji2's EmojiCompat: its metadata loader callback.
package androidx.emoji2.text;

import java.nio.ByteBuffer;

public final class EmojiCompat {
    public interface MetadataRepoLoaderCallback {
        void onLoaded(ByteBuffer metadata);

        void onFailed(Throwable error);
    }
}
