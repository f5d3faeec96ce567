/*
 * Parcelable record of a conditional user property: the owning app id, the property name and
 * value, creation and trigger timestamps, an active flag, a trigger event name, a time to live and
 * three Event references for expiry, time-out and trigger. Instances are either built from all
 * fields or copied from another one. They cross a process boundary through writeToParcel and
 * CREATOR, which must agree on each field id.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.measurement.internal.ParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ConditionalUserProperty extends AbstractSafeParcelable {
    /**
     * CREATOR rebuilds instances from parcels written by writeToParcel.
     */
    public static final Parcelable.Creator<ConditionalUserProperty> CREATOR = new ParcelCreator(6);
    public boolean active;
    public String appId;
    public long creationTimestamp;
    public final Event expiredEvent;
    public String name;
    public Event timedOutEvent;
    public final long timeToLive;
    public final Event triggeredEvent;
    public String triggerEventName;
    public long triggerTimestamp;
    public UserAttribute value;

    /**
     * Shallow copy: the value and the Event objects are shared with the source rather than cloned,
     * and a null source throws.
     */
    public ConditionalUserProperty(ConditionalUserProperty conditionalUserProperty) {
        Preconditions.checkNotNull(conditionalUserProperty);
        this.appId = conditionalUserProperty.appId;
        this.name = conditionalUserProperty.name;
        this.value = conditionalUserProperty.value;
        this.creationTimestamp = conditionalUserProperty.creationTimestamp;
        this.active = conditionalUserProperty.active;
        this.triggerEventName = conditionalUserProperty.triggerEventName;
        this.expiredEvent = conditionalUserProperty.expiredEvent;
        this.triggerTimestamp = conditionalUserProperty.triggerTimestamp;
        this.timedOutEvent = conditionalUserProperty.timedOutEvent;
        this.timeToLive = conditionalUserProperty.timeToLive;
        this.triggeredEvent = conditionalUserProperty.triggeredEvent;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Each field is written under a fixed id from 2 to 12 inside one object header; changing
        // an id or the header constant breaks reading on the other side.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 2, this.appId);
        SafeParcelWriter.writeString(parcel, 3, this.name);
        SafeParcelWriter.writeParcelable(parcel, 4, this.value, flags);
        SafeParcelWriter.writeLong(parcel, 5, this.creationTimestamp);
        SafeParcelWriter.writeBoolean(parcel, 6, this.active);
        SafeParcelWriter.writeString(parcel, 7, this.triggerEventName);
        SafeParcelWriter.writeParcelable(parcel, 8, this.expiredEvent, flags);
        SafeParcelWriter.writeLong(parcel, 9, this.triggerTimestamp);
        SafeParcelWriter.writeParcelable(parcel, 10, this.timedOutEvent, flags);
        SafeParcelWriter.writeLong(parcel, 11, this.timeToLive);
        SafeParcelWriter.writeParcelable(parcel, 12, this.triggeredEvent, flags);
        // Closing the header writes the object's length at headerPosition, so it must come after
        // every field write.
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    /**
     * Stores every argument as given, with no checks, so nulls reach writeToParcel unchanged.
     */
    public ConditionalUserProperty(String appId, String name, UserAttribute value, long creationTimestamp, boolean active, String triggerEventName, Event expiredEvent, long triggerTimestamp, Event timedOutEvent, long timeToLive, Event triggeredEvent) {
        this.appId = appId;
        this.name = name;
        this.value = value;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.expiredEvent = expiredEvent;
        this.triggerTimestamp = triggerTimestamp;
        this.timedOutEvent = timedOutEvent;
        this.timeToLive = timeToLive;
        this.triggeredEvent = triggeredEvent;
    }
}
