// The activity result by the name ProxyAdapter uses; one class with g.a_2.
package activityresult;

import android.content.Intent;

public class Action extends g.a_2 {
    public final int resultCode;
    public final Intent data;

    public Action(int resultCode, Intent data) {
        super(resultCode, data);
        this.resultCode = resultCode;
        this.data = data;
    }
}
