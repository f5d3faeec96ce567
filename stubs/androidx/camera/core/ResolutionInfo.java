// Stand-in for CameraX's resolution info: resolution, crop rect and rotation, compared by value.
package androidx.camera.core;

import android.graphics.Rect;
import android.util.Size;
import java.util.Objects;

/**
 * Its values sit in public fields, where CameraX's ResolutionInfo offers getters; a null rotation
 * throws NullPointerException when unboxed.
 */
public final class ResolutionInfo {
    public final Size resolution;
    public final Rect cropRect;
    public final int rotationDegrees;

    public ResolutionInfo(Size resolution, Rect cropRect, Integer rotationDegrees) {
        this.resolution = resolution;
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ResolutionInfo)) return false;
        ResolutionInfo other = (ResolutionInfo) o;
        return resolution.equals(other.resolution) && cropRect.equals(other.cropRect) && rotationDegrees == other.rotationDegrees;
    }

    @Override
    public int hashCode() {
        return Objects.hash(resolution, cropRect, rotationDegrees);
    }

    @Override
    public String toString() {
        return "ResolutionInfo{resolution=" + resolution + ", cropRect=" + cropRect + ", rotationDegrees=" + rotationDegrees + "}";
    }
}
