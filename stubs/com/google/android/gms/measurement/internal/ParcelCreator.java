// Stand-in for Play services' safe-parcel creators; kind 6 reads a conditional user property.
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;
import app.core.ConditionalUserProperty;
import app.core.Event;
import app.core.UserAttribute;

public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Every kind decodes a conditional user property here, since kind is never read.
     */
    @Override
    public Object createFromParcel(Parcel p) {
        String appId = null, name = null, trigger = null;
        UserAttribute value = null;
        Event expired = null, timedOut = null, triggered = null;
        long created = 0, triggerTimestamp = 0, ttl = 0;
        boolean active = false;
        p.readInt();
        int end = p.readInt() + p.dataPosition();
        while (p.dataPosition() < end) {
            // A length int is always read next, but Play services' safe-parcel format writes one
            // only for variable-size fields and packs an int or long field's size into the
            // header's top 16 bits.
            int id = p.readInt() & 0xFFFF;
            int next = p.readInt() + p.dataPosition();
            switch (id) {
                case 2: appId = p.readString(); break;
                case 3: name = p.readString(); break;
                case 4: value = UserAttribute.CREATOR.createFromParcel(p); break;
                case 5: created = p.readLong(); break;
                case 6: active = p.readInt() != 0; break;
                case 7: trigger = p.readString(); break;
                case 8: expired = Event.CREATOR.createFromParcel(p); break;
                case 9: triggerTimestamp = p.readLong(); break;
                case 10: timedOut = Event.CREATOR.createFromParcel(p); break;
                case 11: ttl = p.readLong(); break;
                case 12: triggered = Event.CREATOR.createFromParcel(p); break;
            }
            p.setDataPosition(next);
        }
        return new ConditionalUserProperty(appId, name, value, created, active, trigger, expired, triggerTimestamp, timedOut, ttl, triggered);
    }

    @Override
    public Object[] newArray(int size) {
        return new ConditionalUserProperty[size];
    }
}
