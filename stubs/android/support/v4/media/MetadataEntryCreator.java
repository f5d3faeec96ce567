// Stand-in for the media library's parcel creators; kind 16 reads an HLS track metadata entry.
package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;
import metadata.HlsTrackMetadataEntry;

public final class MetadataEntryCreator implements Parcelable.Creator {
    final int kind;

    public MetadataEntryCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new HlsTrackMetadataEntry(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new HlsTrackMetadataEntry[size];
    }
}
