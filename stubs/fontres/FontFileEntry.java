// Stand-in for AndroidX's font file resource entry: weight, italic, resource id and file name.
package fontres;

public class FontFileEntry {
    public int weight;
    public boolean italic;
    public int resourceId;
    public String fileName;
}
