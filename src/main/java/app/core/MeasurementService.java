package app.core;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

/**
 * Binder-facing interface, so every call may cross a process boundary.
 */
public interface MeasurementService extends IInterface {
    void beginSession(AppMetadata appMetadata);

    void clearConditionalUserProperties(AppMetadata appMetadata);

    void endSession(AppMetadata appMetadata);

    AppInstanceId getAppInstanceId(AppMetadata appMetadata);

    String getAppInstanceIdValue(AppMetadata appMetadata);

    /**
     * The returned lists are raw, and callers cast the elements themselves.
     */
    List getConditionalUserProperties(String str, String str2, AppMetadata appMetadata);

    List getConditionalUserPropertiesByOrigin(String str, String str2, String str3);

    byte[] getEventBytes(Event event, String str);

    void logEvent(AppMetadata appMetadata, EventData eventData);

    void logEventWithTimestamp(long j, String str, String str2, String str3);

    void onBackground(AppMetadata appMetadata);

    void onForeground(AppMetadata appMetadata);

    void registerTriggerListener(AppMetadata appMetadata, TriggerUriSource triggerUriSource, ListenerCallback listenerCallback);

    void registerUriCallback(AppMetadata appMetadata, Bundle bundle, TriggerUrisCallback triggerUrisCallback);

    void resetData(AppMetadata appMetadata);

    void setDefaultEventParameters(Bundle bundle, AppMetadata appMetadata);

    void setUserProperty(UserAttribute userAttribute, AppMetadata appMetadata);

    void storeConditionalUserProperty(ConditionalUserProperty conditionalUserProperty, AppMetadata appMetadata);

    void storeEvent(Event event, AppMetadata appMetadata);

    void uploadData(AppMetadata appMetadata);

    List getUserProperties(String str, String str2, String str3, boolean z);

    List getUserPropertiesByName(String str, String str2, boolean z, AppMetadata appMetadata);
}
