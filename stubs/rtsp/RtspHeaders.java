// Stand-in for media3's RtspHeaders.
package rtsp;

import immutable.HeaderMultimap;
import java.util.List;

public class RtspHeaders {
    public final HeaderMultimap entries;

    public RtspHeaders(rtspheaders.HeadersBuilder builder) {
        this.entries = builder.entries;
    }

    public String get(String name) {
        List<String> values = entries.get(name);
        return values == null ? null : values.get(values.size() - 1);
    }
}
