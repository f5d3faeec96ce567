// Stand-in for media3's RtspHeaders.
package androidx.media3.exoplayer.rtsp;

import com.google.common.collect.Iterables;
import com.google.common.collect.ListMultimap;

public class RtspHeaders {
    public final ListMultimap<String, String> entries;

    public RtspHeaders(RtspHeadersBuilder builder) {
        this.entries = builder.entries;
    }

    public String get(String name) {
        // Names match case-sensitively here, whereas media3 normalizes header names.
        return Iterables.getLast(entries.get(name), null);
    }
}
