// Stand-in for the older ExoPlayer copy's BinarySearchSeeker.TimestampSeeker.
package com.google.android.exoplayer2.extractor;

import java.io.IOException;

public interface TimestampSeeker {
    androidx.media3.extractor.TimestampSearchResult findTimestamp(ExtractorInput input, long targetTimestamp) throws IOException;
}
