// Stand-in for emoji2's font-request metadata loader: reads the provider's emoji font on the pool set on it.
package emoji;

import android.content.Context;
import android.net.Uri;
import helpers.LoadCallback;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

public final class FontMetadataLoader {
    public final Object lock = new Object();
    public Executor executor;
    final Context context;
    final String authority;

    public FontMetadataLoader(Context context, String authority) {
        this.context = context;
        this.authority = authority;
    }

    public void load(LoadCallback callback) {
        Executor pool;
        synchronized (lock) {
            pool = executor;
        }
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
