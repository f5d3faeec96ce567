// Stand-in for a media controller's bitmap callback: the target a bitmap and its format reach.
package controller;

import android.graphics.Bitmap;

public final class BitmapCallback {
    public final Target target;

    public BitmapCallback(Target target) {
        this.target = target;
    }

    public interface Target {
        void onBitmap(Bitmap bitmap, androidx.media3.common.Format format);
    }
}
