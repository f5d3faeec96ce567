// Stand-in for media3's data source input stream.
package datasource;

import java.io.FilterInputStream;
import java.io.InputStream;

public class XmlSource extends FilterInputStream {
    public XmlSource(InputStream in) {
        super(in);
    }
}
