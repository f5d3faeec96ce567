// Stand-in for AndroidX's font request callback.
package fonts;

import android.graphics.Typeface;

public interface TypefaceCallback {
    void onTypeface(Typeface typeface);
}
