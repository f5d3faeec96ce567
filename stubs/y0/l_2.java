// Stand-in for AndroidX's typeface style extractor by its obfuscated name: the Scorer calls reach z and B.
package y0;

public interface l_2 extends fonts.Scorer {
    int z(Object item);

    boolean B(Object item);

    default int getWeight(Object item) {
        return z(item);
    }

    default boolean isItalic(Object item) {
        return B(item);
    }
}
