/*
 * Holds one zip entry's metadata for an archive Path: enabled flag, comment, times, method, CRC,
 * compressed size and a list of extras that starts empty.
 */
package zip;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import okio.Path;

public final class ZipEntryRecord {
    public final Path archive;
    public final boolean enabled;
    public final String comment;
    public final long modifiedTime;
    public final long accessTime;
    public final int method;
    public final Long crc;
    public final long compressedSize;
    public final ArrayList extras;

    public ZipEntryRecord(Path archive) {
        // Defaults: enabled true, empty comment, -1 for both times, method and compressed size,
        // and a null crc.
        this(archive, true, "", -1L, -1L, -1, null, -1L);
    }

    public ZipEntryRecord(Path archive, boolean enabled, String comment, long modifiedTime, long accessTime, int method,
            Long crc, long compressedSize) {
        // A null comment throws, so comment is never null.
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.archive = archive;
        this.enabled = enabled;
        this.comment = comment;
        this.modifiedTime = modifiedTime;
        this.accessTime = accessTime;
        this.method = method;
        this.crc = crc;
        this.compressedSize = compressedSize;
        this.extras = new ArrayList<>();
    }
}
