/*
 * Binder interface for a remote measurement service that accepts events, user properties,
 * conditional user properties, session and foreground changes, default parameters and uploads.
 * Most calls name the calling app through an AppMetadata argument; the rest take an app id string
 * instead.
 */
package app.core;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface MeasurementService extends IInterface {
    void beginSession(AppMetadata appMetadata);

    void clearConditionalUserProperties(AppMetadata appMetadata);

    void endSession(AppMetadata appMetadata);

    AppInstanceId getAppInstanceId(AppMetadata appMetadata);

    String getAppInstanceIdValue(AppMetadata appMetadata);

    /**
     * Two lookup forms exist: this one is scoped by AppMetadata, the next by an explicit app id.
     */
    List getConditionalUserProperties(String origin, String name, AppMetadata appMetadata);

    List getConditionalUserPropertiesByOrigin(String appId, String origin, String name);

    byte[] getEventBytes(Event event, String appId);

    void logEvent(AppMetadata appMetadata, EventData eventData);

    void logEventWithTimestamp(long timestamp, String name, String origin, String appId);

    void onBackground(AppMetadata appMetadata);

    void onForeground(AppMetadata appMetadata);

    /**
     * Both callback registrations pass a listener object from this process for the service to call
     * back.
     */
    void registerTriggerListener(AppMetadata appMetadata, TriggerUriSource triggerUriSource, ListenerCallback listenerCallback);

    void registerUriCallback(AppMetadata appMetadata, Bundle bundle, TriggerUrisCallback triggerUrisCallback);

    void resetData(AppMetadata appMetadata);

    void setDefaultEventParameters(Bundle bundle, AppMetadata appMetadata);

    void setUserProperty(UserAttribute userAttribute, AppMetadata appMetadata);

    void storeConditionalUserProperty(ConditionalUserProperty conditionalUserProperty, AppMetadata appMetadata);

    void storeEvent(Event event, AppMetadata appMetadata);

    void uploadData(AppMetadata appMetadata);

    List getUserProperties(String appId, String origin, String name, boolean all);

    List getUserPropertiesByName(String origin, String name, boolean all, AppMetadata appMetadata);
}
