// Stand-in for AndroidX's FontResourcesParserCompat: a font family resource entry (its font files) and a font file entry (weight, italic, resource id and file name).
package androidx.core.content.res;

public final class FontResourcesParserCompat {
    public static class FontFamilyFilesResourceEntry {
        public final FontFileResourceEntry[] entries;

        public FontFamilyFilesResourceEntry(FontFileResourceEntry[] entries) {
            this.entries = entries;
        }
    }

    public static class FontFileResourceEntry {
        public int weight;
        public boolean italic;
        public int resourceId;
        public String fileName;
    }
}
