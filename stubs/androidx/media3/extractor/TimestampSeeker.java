// Stand-in for media3's BinarySearchSeeker.TimestampSeeker.
package androidx.media3.extractor;

import java.io.IOException;

/**
 * Lacks media3's default onSeekFinished callback.
 */
public interface TimestampSeeker {
    TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetTimestamp) throws IOException;
}
