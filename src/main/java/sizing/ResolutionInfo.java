package sizing;

import android.util.Size;

// The resolution a camera was configured with.
public class ResolutionInfo {
    public final Size previewSize;

    public ResolutionInfo(Size previewSize) {
        this.previewSize = previewSize;
    }
}
