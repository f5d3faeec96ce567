// Stand-in for media3's ParsingLoadable.Parser: a manifest from its URI and stream.
package androidx.media3.exoplayer.upstream;

import android.net.Uri;
import java.io.IOException;

public interface ParsingLoadableParser {
    Object parse(Uri uri, androidx.media3.datasource.DataSourceInputStream source) throws IOException;
}
