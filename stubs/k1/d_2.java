// Stand-in for AndroidX's InputContentInfoCompat API 25 impl over the framework's InputContentInfo.
package k1;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class d_2 {
    public final InputContentInfo a;

    public d_2(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.a = new InputContentInfo(contentUri, description, linkUri);
    }
}
