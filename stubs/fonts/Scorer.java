// Stand-in for AndroidX's typeface style extractor: weight and italic of a font entry.
package fonts;

public interface Scorer {
    int getWeight(Object item);

    boolean isItalic(Object item);
}
