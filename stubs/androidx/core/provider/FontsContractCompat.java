// Stand-in for AndroidX's FontsContractCompat: a font provider result (the font's URI, weight and italic flag) and the font request callback.
package androidx.core.provider;

import android.graphics.Typeface;
import android.net.Uri;

public final class FontsContractCompat {
    public static class FontInfo {
        public final Uri uri;
        public final int weight;
        public final boolean italic;

        public FontInfo(Uri uri, int weight, boolean italic) {
            this.uri = uri;
            this.weight = weight;
            this.italic = italic;
        }
    }

    public interface FontRequestCallback {
        void onTypefaceRetrieved(Typeface typeface);
    }
}
