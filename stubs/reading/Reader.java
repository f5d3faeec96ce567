// Stand-in for media3's loadable parser: a manifest from its URI and stream.
package reading;

import android.net.Uri;
import java.io.IOException;

public interface Reader {
    Object parse(Uri uri, datasource.XmlSource source) throws IOException;
}
