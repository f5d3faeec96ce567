// Stand-in for AndroidX's typeface compat implementation: a typeface from a font resource, and the style extractor (weight and italic of a font entry).
package androidx.core.graphics;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

public interface TypefaceCompatBaseImpl {
    Typeface createFromResourcesFontFile(Context context, Resources resources, int resourceId, String path, int style);

    interface StyleExtractor {
        int getWeight(Object item);

        boolean isItalic(Object item);
    }
}
