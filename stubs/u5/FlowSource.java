// Stand-in for the window library's info tracker: window layout info of an activity as a flow.
package u5;

import android.app.Activity;
import zl.FlowStream;

public interface FlowSource {
    FlowStream createFlow(Activity activity);
}
