// Stand-in for AndroidX's WindowInsetsCompat: the platform insets it wraps (null before API 29), and its builders per API level.
package androidx.core.view;

import android.view.WindowInsets;

public final class WindowInsetsCompat {
    public final WindowInsets insets;

    public WindowInsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }

    public interface BuilderImpl {
        WindowInsetsCompat build();
    }

    // Before API 29: carries the seed's insets over.
    public static class BuilderImpl20 implements BuilderImpl {
        private final WindowInsets insets;

        public BuilderImpl20() {
            // The insets are null here, whereas AndroidX's builder creates an empty platform
            // WindowInsets through reflection.
            insets = null;
        }

        public BuilderImpl20(WindowInsetsCompat snapshot) {
            insets = snapshot.insets;
        }

        @Override
        public WindowInsetsCompat build() {
            return new WindowInsetsCompat(insets);
        }
    }

    // From API 29: the platform WindowInsets.Builder.
    public static class BuilderImpl29 implements BuilderImpl {
        final WindowInsets.Builder builder;

        public BuilderImpl29() {
            builder = new WindowInsets.Builder();
        }

        public BuilderImpl29(WindowInsetsCompat snapshot) {
            builder = snapshot.insets == null ? new WindowInsets.Builder() : new WindowInsets.Builder(snapshot.insets);
        }

        @Override
        public WindowInsetsCompat build() {
            return new WindowInsetsCompat(builder.build());
        }
    }

    public static class BuilderImpl30 extends BuilderImpl29 {
        public BuilderImpl30() {
        }

        public BuilderImpl30(WindowInsetsCompat snapshot) {
            super(snapshot);
        }
    }
}
