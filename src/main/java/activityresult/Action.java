// The activity result by the name ProxyAdapter uses; one class with androidx.activity.result.ActivityResult.
package activityresult;

import android.content.Intent;

public class Action extends androidx.activity.result.ActivityResult {
    public final int resultCode;
    public final Intent data;

    public Action(int resultCode, Intent data) {
        super(resultCode, data);
        this.resultCode = resultCode;
        this.data = data;
    }
}
