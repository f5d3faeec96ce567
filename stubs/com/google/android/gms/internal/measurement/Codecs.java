// Stand-in for Play services' parcel helpers: a Parcelable behind a presence flag.
package com.google.android.gms.internal.measurement;

import android.os.Parcel;
import android.os.Parcelable;

public final class Codecs {
    public static void writeParcelable(Parcel p, Parcelable value) {
        p.writeInt(value == null ? 0 : 1);
        if (value != null) value.writeToParcel(p, 0);
    }

    public static Parcelable createParcelable(Parcel p, Parcelable.Creator creator) {
        return p.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(p);
    }
}
