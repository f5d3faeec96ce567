// The activity result callback by the name ProxyAdapter uses; one interface with androidx.activity.result.ActivityResultCallback.
package activityresult;

public interface ActionProvider extends androidx.activity.result.ActivityResultCallback {
    void onActivityResult(Object result);
}
