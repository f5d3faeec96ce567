/*
 * Holds a group id, a name and an unmodifiable list of track variants as a parcelable metadata
 * entry. The Parcel constructor reads fields in the exact order writeToParcel writes them (group
 * id, name, a count, then each variant as a parcelable), so the two must change together. Equality
 * and hashing cover all three fields, and both strings may be null.
 */
package metadata;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.media3.common.MetadataEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HlsTrackMetadataEntry implements MetadataEntry {
    public static final Parcelable.Creator<HlsTrackMetadataEntry> CREATOR = new android.support.v4.media.MetadataEntryCreator(16);
    public final String groupId;
    public final String name;
    /**
     * Elements must be Parcelable because writeToParcel casts each one; entries read from a parcel
     * are TrackVariant values.
     */
    public final List formats;

    public HlsTrackMetadataEntry(Parcel parcel) {
        this.groupId = parcel.readString();
        this.name = parcel.readString();
        int count = parcel.readInt();
        // Sized to the stored count; a negative count would make the ArrayList constructor throw.
        ArrayList variants = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            // Uses the TrackVariant class loader so the parcelled class can be resolved on read.
            variants.add((TrackVariant) parcel.readParcelable(TrackVariant.class.getClassLoader()));
        }
        this.formats = Collections.unmodifiableList(variants);
    }

    @Override // MetadataEntry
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
        HlsTrackMetadataEntry other = (HlsTrackMetadataEntry) obj;
        // TextUtils.equals treats two nulls as equal, so entries with missing group ids or names
        // can still match.
        return TextUtils.equals(this.groupId, other.groupId) && TextUtils.equals(this.name, other.name) && this.formats.equals(other.formats);
    }

    public final int hashCode() {
        String groupId = this.groupId;
        // Yields (31g + n) * 31 + f, where a null string contributes 0; with both strings null the
        // result is just formats.hashCode().
        int hashCode = (0 + (groupId != null ? groupId.hashCode() : 0)) * 31;
        String name = this.name;
        return this.formats.hashCode() + ((hashCode + (name != null ? name.hashCode() : 0)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("HlsTrackMetadataEntry");
        String groupId = this.groupId;
        // The bracketed group id and name are appended only when the group id is non-null;
        // otherwise only the class name prefix is returned.
        sb.append(groupId != null ? templates.TextFormat.finish(templates.TextBuilder.start(" [", groupId, ", "), this.name, "]") : "");
        return sb.toString();
    }

    @Override // MetadataEntry
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.groupId);
        parcel.writeString(this.name);
        List list = this.formats;
        int size = list.size();
        parcel.writeInt(size);
        for (int i = 0; i < size; i++) {
            // Written with no flags, matching the readParcelable loop in the Parcel constructor
            // element for element.
            parcel.writeParcelable((Parcelable) list.get(i), 0);
        }
    }

    public HlsTrackMetadataEntry(String groupId, String name, List formats) {
        this.groupId = groupId;
        this.name = name;
        // Copies the caller's list before wrapping it, so later changes to the argument do not
        // show through.
        this.formats = Collections.unmodifiableList(new ArrayList(formats));
    }
}
