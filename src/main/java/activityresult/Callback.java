// Merged callback; kind 12 scores font-provider results by weight and italic.
package activityresult;

import androidx.core.provider.FontsContractCompat.FontInfo;

/**
 * Extracts the weight and italic flag used to match typeface styles; every item passed in must be
 * a FontInfo, or the cast throws ClassCastException.
 */
public class Callback implements androidx.core.graphics.TypefaceCompatBaseImpl.StyleExtractor {
    public final Object owner;
    public final int kind;

    public Callback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public int getWeight(Object item) {
        // Returns the provider's weight value unchanged, so 700 stays 700.
        return ((FontInfo) item).weight;
    }

    @Override
    public boolean isItalic(Object item) {
        return ((FontInfo) item).italic;
    }
}
