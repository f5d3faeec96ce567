// Stand-in for AndroidX's insets builder before API 29: carries the seed's insets over.
package insets;

import android.view.WindowInsets;

public class LegacyInsetsBuilder implements InsetsBuilder {
    private final WindowInsets insets;

    public LegacyInsetsBuilder() {
        insets = null;
    }

    public LegacyInsetsBuilder(InsetsSnapshot snapshot) {
        insets = snapshot.insets;
    }

    @Override
    public InsetsSnapshot build() {
        return new InsetsSnapshot(insets);
    }
}
