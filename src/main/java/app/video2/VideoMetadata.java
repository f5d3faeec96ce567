/*
 * Immutable value holding a video's duration, width, height, title, author, rotation, file size
 * and date. Equality, hashing and the text form cover all eight fields. Title, author and date may
 * be null; equals compares them null-safely and hashCode counts a null string as 0.
 */
package app.video2;

import hashing.HashUtil;
import kotlin.jvm.internal.Intrinsics;

public final class VideoMetadata {
    public final String author;
    public final String date;
    /**
     * When built by VideoMetadataExtractor this is the retriever's duration tag, in milliseconds,
     * or 0 if absent.
     */
    public final long duration;
    /**
     * When built by VideoMetadataExtractor this is the file length in bytes, read from the file
     * system.
     */
    public final long fileSize;
    public final int height;
    /**
     * Degrees from the rotation tag, 0 when the tag is absent.
     */
    public final int rotation;
    public final String title;
    public final int width;

    public VideoMetadata(long duration, int width, int height, String title, String author, int rotation, long fileSize, String date) {
        this.duration = duration;
        this.width = width;
        this.height = height;
        this.title = title;
        this.author = author;
        this.rotation = rotation;
        this.fileSize = fileSize;
        this.date = date;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test also rejects null.
        if (!(other instanceof VideoMetadata)) {
            return false;
        }
        VideoMetadata videoMetadata = (VideoMetadata) other;
        // Intrinsics.areEqual treats two null strings as equal, so two instances with all three
        // strings null can still match.
        if (this.duration != videoMetadata.duration || this.width != videoMetadata.width || this.height != videoMetadata.height || !Intrinsics.areEqual(this.title, videoMetadata.title) || !Intrinsics.areEqual(this.author, videoMetadata.author) || this.rotation != videoMetadata.rotation || this.fileSize != videoMetadata.fileSize || !Intrinsics.areEqual(this.date, videoMetadata.date)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields fold in declaration order, starting from the duration's Long.hashCode times 31.
        // The int fields go through HashUtil.combine with 31, and each nullable string adds its
        // hash or 0 before the next multiply by 31.
        int withHeight = HashUtil.combine(this.height, HashUtil.combine(this.width, Long.hashCode(this.duration) * 31, 31), 31);
        int withTitle = (withHeight + (this.title == null ? 0 : this.title.hashCode())) * 31;
        int withRotation = HashUtil.combine(this.rotation, (withTitle + (this.author == null ? 0 : this.author.hashCode())) * 31, 31);
        int withFileSize = (Long.hashCode(this.fileSize) + withRotation) * 31;
        return withFileSize + (this.date != null ? this.date.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "VideoMetadata(duration=" + this.duration + ", width=" + this.width + ", height=" + this.height + ", title=" + this.title + ", author=" + this.author + ", rotation=" + this.rotation + ", fileSize=" + this.fileSize + ", date=" + this.date + ")";
    }
}
