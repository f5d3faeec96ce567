// Stand-in for Play services' safe-parcel writer: each field is a header (0xFFFF0000 | id), a length and the value.
package common;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelWriter {
    public static int beginObject(Parcel p, int id) {
        p.writeInt(0xFFFF0000 | id);
        p.writeInt(0);
        return p.dataPosition();
    }

    public static void finishObject(Parcel p, int start) {
        int end = p.dataPosition();
        p.setDataPosition(start - 4);
        p.writeInt(end - start);
        p.setDataPosition(end);
    }

    public static void writeString(Parcel p, int id, String value) {
        if (value == null) return;
        int start = beginObject(p, id);
        p.writeString(value);
        finishObject(p, start);
    }

    public static void writeParcelable(Parcel p, int id, Parcelable value, int flags) {
        if (value == null) return;
        int start = beginObject(p, id);
        value.writeToParcel(p, flags);
        finishObject(p, start);
    }

    public static void writeLong(Parcel p, int id, long value) {
        int start = beginObject(p, id);
        p.writeLong(value);
        finishObject(p, start);
    }

    public static void writeBoolean(Parcel p, int id, boolean value) {
        int start = beginObject(p, id);
        p.writeInt(value ? 1 : 0);
        finishObject(p, start);
    }
}
