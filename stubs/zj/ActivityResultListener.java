// Stand-in for the Flutter engine's activity-result listener under its renamed name.
package zj;

import android.content.Intent;

public interface ActivityResultListener {
    boolean onActivityResult(int requestCode, int resultCode, Intent intent);
}
