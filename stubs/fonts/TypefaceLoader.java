// Stand-in for AndroidX's TypefaceCompat: the shared implementation, the typeface cache and its keys.
package fonts;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.LruCache;
import java.util.concurrent.ConcurrentHashMap;

public final class TypefaceLoader {
    public static final decode.Decoder impl = new app.core2.ProxyAdapter(new ConcurrentHashMap(), 7);
    public static final LruCache<String, Typeface> cache = new LruCache<>(16);

    public static String createKey(Resources resources, int resourceId, String path, int cookie, int style) {
        return resources.getResourcePackageName(resourceId) + '-' + path + '-' + cookie + '-' + resourceId + '-' + style;
    }
}
