// Stand-in for the window library's info tracker: window layout info of an activity as a flow.
package androidx.window.layout;

import android.app.Activity;
import kotlinx.coroutines.flow.Flow;

public interface WindowInfoTracker {
    Flow windowLayoutInfo(Activity activity);
}
