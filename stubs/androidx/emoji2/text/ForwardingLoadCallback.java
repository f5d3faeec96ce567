// Stand-in for emoji2's loader callback that shuts its pool down once the load ends either way.
package androidx.emoji2.text;

import androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback;
import java.nio.ByteBuffer;
import java.util.concurrent.ThreadPoolExecutor;

public final class ForwardingLoadCallback implements MetadataRepoLoaderCallback {
    final MetadataRepoLoaderCallback callback;
    final ThreadPoolExecutor pool;

    public ForwardingLoadCallback(MetadataRepoLoaderCallback callback, ThreadPoolExecutor pool) {
        this.callback = callback;
        this.pool = pool;
    }

    @Override
    public void onLoaded(ByteBuffer metadata) {
        try {
            callback.onLoaded(metadata);
        } finally {
            pool.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable error) {
        try {
            callback.onFailed(error);
        } finally {
            pool.shutdown();
        }
    }
}
