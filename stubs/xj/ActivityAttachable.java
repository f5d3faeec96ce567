// Stand-in for the Flutter engine's activity-aware plugin interface under its renamed name.
package xj;

public interface ActivityAttachable {
    void onAttachedToActivity(ActivityBinding binding);

    void onDetachedFromActivityForConfigChanges();

    void onReattachedToActivityForConfigChanges(ActivityBinding binding);

    void onDetachedFromActivity();
}
