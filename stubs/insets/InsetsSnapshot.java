// Stand-in for AndroidX's WindowInsetsCompat: the platform insets it wraps (null before API 29).
package insets;

import android.view.WindowInsets;

public final class InsetsSnapshot {
    public final WindowInsets insets;

    public InsetsSnapshot(WindowInsets insets) {
        this.insets = insets;
    }
}
