// Stand-in for media3's RtspHeaders.
package androidx.media3.exoplayer.rtsp;

import immutable.HeaderMultimap;
import java.util.List;

public class RtspHeaders {
    public final HeaderMultimap entries;

    public RtspHeaders(androidx.media3.exoplayer.rtsp.RtspHeadersBuilder builder) {
        this.entries = builder.entries;
    }

    public String get(String name) {
        List<String> values = entries.get(name);
        return values == null ? null : values.get(values.size() - 1);
    }
}
