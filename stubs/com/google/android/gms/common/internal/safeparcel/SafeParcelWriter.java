// Stand-in for Play services' safe-parcel writer: each field is a header (0xFFFF0000 | id), a length and the value.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelWriter {
    public static int beginObjectHeader(Parcel p, int id) {
        p.writeInt(0xFFFF0000 | id);
        p.writeInt(0);
        return p.dataPosition();
    }

    public static void finishObjectHeader(Parcel p, int start) {
        int end = p.dataPosition();
        p.setDataPosition(start - 4);
        p.writeInt(end - start);
        p.setDataPosition(end);
    }

    public static void writeString(Parcel p, int id, String value) {
        if (value == null) return;
        int start = beginObjectHeader(p, id);
        p.writeString(value);
        finishObjectHeader(p, start);
    }

    public static void writeParcelable(Parcel p, int id, Parcelable value, int flags) {
        if (value == null) return;
        int start = beginObjectHeader(p, id);
        value.writeToParcel(p, flags);
        finishObjectHeader(p, start);
    }

    /**
     * Play services packs this fixed size into the header's high 16 bits, but this stub writes a
     * long or boolean with a separate length word.
     */
    public static void writeLong(Parcel p, int id, long value) {
        int start = beginObjectHeader(p, id);
        p.writeLong(value);
        finishObjectHeader(p, start);
    }

    public static void writeBoolean(Parcel p, int id, boolean value) {
        int start = beginObjectHeader(p, id);
        p.writeInt(value ? 1 : 0);
        finishObjectHeader(p, start);
    }
}
