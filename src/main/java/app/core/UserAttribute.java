/*
 * Parcelable user property. CREATOR reads the fields in the order writeToParcel writes them, and
 * the value goes through writeValue and readValue so that its runtime type, such as Long or
 * String, travels with it.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

// A user property: name, set time, value (String, Long or Double; null removes it) and origin.
public final class UserAttribute extends AbstractSafeParcelable {
    public static final Parcelable.Creator<UserAttribute> CREATOR = new Parcelable.Creator<UserAttribute>() {
        public UserAttribute createFromParcel(Parcel p) {
            // A null loader suffices for platform types such as String, Long and Double, but not
            // for app-defined parcelables.
            return new UserAttribute(p.readString(), p.readLong(), p.readValue(null), p.readString());
        }

        public UserAttribute[] newArray(int n) {
            return new UserAttribute[n];
        }
    };
    public final String name;
    public final long timestamp;
    final Object value;
    public final String origin;

    public UserAttribute(String name, long timestamp, Object value, String origin) {
        this.name = name;
        this.timestamp = timestamp;
        this.value = value;
        this.origin = origin;
    }

    public Object getValue() {
        return value;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeString(name);
        p.writeLong(timestamp);
        p.writeValue(value);
        p.writeString(origin);
    }
}
