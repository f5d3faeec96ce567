// Stand-in for the media library's metadata entry.
package f2;

import android.os.Parcelable;

public interface MetadataEntry extends Parcelable {
}
