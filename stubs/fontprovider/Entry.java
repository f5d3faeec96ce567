// Stand-in for AndroidX's font provider result: the font's URI, weight and italic flag.
package fontprovider;

import android.net.Uri;

public class Entry {
    public final Uri uri;
    public final int weight;
    public final boolean italic;

    public Entry(Uri uri, int weight, boolean italic) {
        this.uri = uri;
        this.weight = weight;
        this.italic = italic;
    }
}
