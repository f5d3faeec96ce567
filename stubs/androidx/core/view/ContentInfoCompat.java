// Stand-in for AndroidX's ContentInfoCompat.Compat.
package androidx.core.view;

import android.content.ClipData;
import android.view.ContentInfo;

public final class ContentInfoCompat {
    public interface Compat {
        ContentInfo getWrapped();

        int getSource();

        int getFlags();

        ClipData getClip();
    }
}
