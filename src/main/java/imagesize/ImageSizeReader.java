package imagesize;

import android.app.Activity;
import android.graphics.BitmapFactory;
import image.ImageSize;

// Image size plugin's reader: decodes only an image file's bounds; replies go through the activity's UI thread.
public final class ImageSizeReader {
    public final Activity activity;

    public ImageSizeReader(Activity activity) {
        this.activity = activity;
    }

    public static ImageSize read(ImageSizeReader reader, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new ImageSize(options.outWidth, options.outHeight);
    }
}
