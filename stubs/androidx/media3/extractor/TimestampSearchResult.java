// Stand-in for media3's BinarySearchSeeker.TimestampSearchResult (type 0 found, -1 over, -2 under the target).
package androidx.media3.extractor;

public final class TimestampSearchResult {
    public final long timestampToUpdate;
    public final int type;
    public final long bytePositionToUpdate;

    /**
     * Public and timestamp-first here, whereas media3's constructor is private and takes the type
     * first.
     */
    public TimestampSearchResult(long timestampToUpdate, int type, long bytePositionToUpdate) {
        this.timestampToUpdate = timestampToUpdate;
        this.type = type;
        this.bytePositionToUpdate = bytePositionToUpdate;
    }

    public static TimestampSearchResult targetFoundResult(long position) {
        return new TimestampSearchResult(-9223372036854775807L, 0, position);
    }
}
