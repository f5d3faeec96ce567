package metadata;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import f2.MetadataEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Immutable, parcelable entry holding a group id, a name and a read-only list of TrackVariant
 * items. Either string may be null.
 */
public final class HlsTrackMetadataEntry implements MetadataEntry {
    public static final Parcelable.Creator<HlsTrackMetadataEntry> CREATOR = new android.support.v4.media.MetadataEntryCreator(16);
    public final String groupId;
    public final String name;
    public final List formats;

    /**
     * Reads in the exact order writeToParcel writes: groupId, name, count, then that many
     * variants. A count of 0 gives an empty list.
     */
    public HlsTrackMetadataEntry(Parcel parcel) {
        this.groupId = parcel.readString();
        this.name = parcel.readString();
        int readInt = parcel.readInt();
        ArrayList arrayList = new ArrayList(readInt);
        for (int i = 0; i < readInt; i++) {
            arrayList.add((TrackVariant) parcel.readParcelable(TrackVariant.class.getClassLoader()));
        }
        this.formats = Collections.unmodifiableList(arrayList);
    }

    @Override // f2.MetadataEntry
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || HlsTrackMetadataEntry.class != obj.getClass()) {
            return false;
        }
        HlsTrackMetadataEntry hlsTrackMetadataEntry = (HlsTrackMetadataEntry) obj;
        // Both strings are compared null-safely. The lists compare element by element, so order
        // matters.
        return TextUtils.equals(this.groupId, hlsTrackMetadataEntry.groupId) && TextUtils.equals(this.name, hlsTrackMetadataEntry.name) && this.formats.equals(hlsTrackMetadataEntry.formats);
    }

    public final int hashCode() {
        String str = this.groupId;
        // Uses the same three fields as equals, with multiplier 31, and a null string counts as 0.
        int hashCode = (0 + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.name;
        return this.formats.hashCode() + ((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("HlsTrackMetadataEntry");
        String str = this.groupId;
        // A null groupId drops the whole bracketed part, even when name is set.
        sb.append(str != null ? j6.TextFormat.finish(unnamed.TextBuilder.start(" [", str, ", "), this.name, "]") : "");
        return sb.toString();
    }

    /**
     * The count goes before the items so the Parcel constructor knows how many to read. Keep the
     * field order in step with it.
     */
    @Override // f2.MetadataEntry
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.groupId);
        parcel.writeString(this.name);
        List list = this.formats;
        int size = list.size();
        parcel.writeInt(size);
        for (int i2 = 0; i2 < size; i2++) {
            parcel.writeParcelable((Parcelable) list.get(i2), 0);
        }
    }

    public HlsTrackMetadataEntry(String str, String str2, List list) {
        this.groupId = str;
        this.name = str2;
        // The caller's list is copied before wrapping, so later changes to the argument never show
        // here. A null list throws NullPointerException.
        this.formats = Collections.unmodifiableList(new ArrayList(list));
    }
}
