package app.video2;

import check.Checks;
import hashing.HashUtil;

/**
 * Value holder for one video's metadata; title, author and date may be null.
 */
public final class VideoMetadata {
    public final String author;
    public final String date;
    public final long duration;
    public final long fileSize;
    public final int height;
    public final int rotation;
    public final String title;
    public final int width;

    public VideoMetadata(long j, int i, int i2, String str, String str2, int i3, long j2, String str3) {
        this.duration = j;
        this.width = i;
        this.height = i2;
        this.title = str;
        this.author = str2;
        this.rotation = i3;
        this.fileSize = j2;
        this.date = str3;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoMetadata)) {
            return false;
        }
        VideoMetadata videoMetadata = (VideoMetadata) other;
        // All eight fields must match; keep this list in step with hashCode.
        if (this.duration != videoMetadata.duration || this.width != videoMetadata.width || this.height != videoMetadata.height || !Checks.areEqual(this.title, videoMetadata.title) || !Checks.areEqual(this.author, videoMetadata.author) || this.rotation != videoMetadata.rotation || this.fileSize != videoMetadata.fileSize || !Checks.areEqual(this.date, videoMetadata.date)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 between steps; a null
        // string adds 0.
        int combined = HashUtil.combine(this.height, HashUtil.combine(this.width, Long.hashCode(this.duration) * 31, 31), 31);
        String str = this.title;
        int iHashCode = (combined + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.author;
        int combined2 = HashUtil.combine(this.rotation, (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31, 31);
        int iHashCode2 = (Long.hashCode(this.fileSize) + combined2) * 31;
        String str3 = this.date;
        return iHashCode2 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists every field, so null strings print as null.
        return "VideoMetadata(duration=" + this.duration + ", width=" + this.width + ", height=" + this.height + ", title=" + this.title + ", author=" + this.author + ", rotation=" + this.rotation + ", fileSize=" + this.fileSize + ", date=" + this.date + ")";
    }
}
