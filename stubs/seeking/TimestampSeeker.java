// Stand-in for media3's BinarySearchSeeker.TimestampSeeker.
package seeking;

import java.io.IOException;

public interface TimestampSeeker {
    TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetTimestamp) throws IOException;
}
