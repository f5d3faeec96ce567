// Stand-in for the second copy of media3's BinarySearchSeeker.TimestampSeeker.
package extraction;

import java.io.IOException;

public interface TimestampSeeker {
    seeking.TimestampSearchResult findTimestamp(ExtractorInput input, long targetTimestamp) throws IOException;
}
