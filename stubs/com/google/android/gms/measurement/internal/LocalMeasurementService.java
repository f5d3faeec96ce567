// Stand-in for the bound measurement service (in process): keeps what it is given, in order, and answers from it.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import app.core.AppInstanceId;
import app.core.AppMetadata;
import app.core.ConditionalUserProperty;
import app.core.Event;
import app.core.EventData;
import app.core.ListenerCallback;
import app.core.MeasurementService;
import app.core.TriggerUriSource;
import app.core.TriggerUrisCallback;
import app.core.UserAttribute;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocalMeasurementService implements MeasurementService {
    public final String appInstanceId;
    public final List<Object> received = new CopyOnWriteArrayList<>();

    public LocalMeasurementService(String appInstanceId) {
        this.appInstanceId = appInstanceId;
    }

    List of(Class<?> type, String name) {
        List out = new ArrayList();
        for (Object o : received) {
            if (type.isInstance(o) && (name == null || name.equals(o instanceof UserAttribute ? ((UserAttribute) o).name : ((ConditionalUserProperty) o).name))) out.add(o);
        }
        return out;
    }

    @Override public IBinder asBinder() { return null; }
    @Override public void beginSession(AppMetadata app) { }
    @Override public void endSession(AppMetadata app) { }
    @Override public void clearConditionalUserProperties(AppMetadata app) { received.removeAll(of(ConditionalUserProperty.class, null)); }
    @Override public void resetData(AppMetadata app) { received.clear(); }
    @Override public AppInstanceId getAppInstanceId(AppMetadata app) { return null; }
    @Override public String getAppInstanceIdValue(AppMetadata app) { return appInstanceId; }
    @Override public List getConditionalUserProperties(String origin, String name, AppMetadata app) { return of(ConditionalUserProperty.class, name); }
    @Override public List getConditionalUserPropertiesByOrigin(String appId, String origin, String name) { return of(ConditionalUserProperty.class, name); }
    @Override public List getUserProperties(String appId, String origin, String name, boolean all) { return of(UserAttribute.class, name); }
    @Override public List getUserPropertiesByName(String origin, String name, boolean all, AppMetadata app) { return of(UserAttribute.class, name); }

    @Override
    public byte[] getEventBytes(Event event, String appId) {
        Parcel p = Parcel.obtain();
        event.writeToParcel(p, 0);
        byte[] bytes = p.marshall();
        p.recycle();
        return bytes;
    }

    @Override public void logEvent(AppMetadata app, EventData data) { received.add(data); }
    @Override public void logEventWithTimestamp(long timestamp, String name, String origin, String appId) { received.add(name); }
    @Override public void onBackground(AppMetadata app) { }
    @Override public void onForeground(AppMetadata app) { }
    @Override public void registerTriggerListener(AppMetadata app, TriggerUriSource source, ListenerCallback callback) { received.add(callback); }
    @Override public void registerUriCallback(AppMetadata app, Bundle options, TriggerUrisCallback callback) { received.add(callback); }
    @Override public void setDefaultEventParameters(Bundle params, AppMetadata app) { received.add(params); }
    @Override public void setUserProperty(UserAttribute property, AppMetadata app) { received.add(property); }
    @Override public void storeConditionalUserProperty(ConditionalUserProperty property, AppMetadata app) { received.add(property); }
    @Override public void storeEvent(Event event, AppMetadata app) { received.add(event); }
    @Override public void uploadData(AppMetadata app) { }
}
