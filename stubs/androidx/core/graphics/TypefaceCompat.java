// Stand-in for AndroidX's TypefaceCompat: the shared implementation, the typeface cache and its keys.
package androidx.core.graphics;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.LruCache;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One fixed implementation object, where AndroidX picks one by API level.
 */
public final class TypefaceCompat {
    public static final TypefaceCompatBaseImpl impl = new app.core2.ProxyAdapter(new ConcurrentHashMap(), 7);
    public static final LruCache<String, Typeface> cache = new LruCache<>(16);

    public static String createResourceUid(Resources resources, int resourceId, String path, int cookie, int style) {
        return resources.getResourcePackageName(resourceId) + '-' + path + '-' + cookie + '-' + resourceId + '-' + style;
    }
}
