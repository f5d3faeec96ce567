// Stand-in for AndroidX's WindowInsetsCompat builder.
package insets;

public interface InsetsBuilder {
    InsetsSnapshot build();
}
