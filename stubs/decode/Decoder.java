// Stand-in for AndroidX's typeface compat implementation: a typeface from a font resource.
package decode;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

public interface Decoder {
    Typeface createFromResource(Context context, Resources resources, int resourceId, String path, int style);
}
