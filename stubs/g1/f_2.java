// Stand-in for AndroidX's ContentInfoCompat.Compat.
package g1;

import android.content.ClipData;
import android.view.ContentInfo;

public interface f_2 {
    ContentInfo E();

    int F();

    int k();

    ClipData p();
}
