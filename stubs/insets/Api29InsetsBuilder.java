// Stand-in for AndroidX's insets builder from API 29: the platform WindowInsets.Builder.
package insets;

import android.view.WindowInsets;

public class Api29InsetsBuilder implements InsetsBuilder {
    final WindowInsets.Builder builder;

    public Api29InsetsBuilder() {
        builder = new WindowInsets.Builder();
    }

    public Api29InsetsBuilder(InsetsSnapshot snapshot) {
        builder = snapshot.insets == null ? new WindowInsets.Builder() : new WindowInsets.Builder(snapshot.insets);
    }

    @Override
    public InsetsSnapshot build() {
        return new InsetsSnapshot(builder.build());
    }
}
