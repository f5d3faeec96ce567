/*
 * Parcelable measurement event. writeToParcel and CREATOR handle the four fields in the same order
 * (string, bundle, string, long), so any change to one must be mirrored in the other.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

// A measurement event: name, parameters, origin and timestamp.
public final class Event extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Event> CREATOR = new Parcelable.Creator<Event>() {
        public Event createFromParcel(Parcel p) {
            // Reads the bundle with this class's loader so that nested parcelable values can be
            // restored.
            return new Event(p.readString(), new EventParams(p.readBundle(Event.class.getClassLoader())), p.readString(), p.readLong());
        }

        public Event[] newArray(int n) {
            return new Event[n];
        }
    };
    public final String name;
    public final EventParams params;
    public final String origin;
    public final long timestamp;

    public Event(String name, EventParams params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeString(name);
        p.writeBundle(params.bundle);
        p.writeString(origin);
        p.writeLong(timestamp);
    }
}
