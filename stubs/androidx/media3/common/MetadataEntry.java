// Stand-in for the media library's metadata entry.
package androidx.media3.common;

import android.os.Parcelable;

public interface MetadataEntry extends Parcelable {
}
