package app.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.a1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.a2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.j1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l0_2;

import java.util.Arrays;

public final class ScanRegion extends f1_2 implements a2_2 {
  private static final ScanRegion defaultInstance = new ScanRegion();
  private int presenceBits;
  private int left_;
  private int width_;
  private int top_;
  private int height_;
  private j1_2 xs_;
  private j1_2 ys_ = xs_ = a1_2.r0;

  public static ScanRegionBuilder newBuilder() {
    return (ScanRegionBuilder) defaultInstance.d();
  }

  public static ScanRegion getDefaultInstance() {
    return defaultInstance;
  }

  static {
    f1_2.i(ScanRegion.class, defaultInstance);
  }

  public static void setWidth(ScanRegion scanRegion, int width) {
    scanRegion.presenceBits |= 2;
    scanRegion.width_ = width;
  }

  public static void addXs(ScanRegion scanRegion, float value) {
    j1_2 current = scanRegion.xs_;
    // A frozen list is replaced by a mutable copy with doubled capacity
    if (!((l0_2) current).X) {
      a1_2 floats = (a1_2) current;
      int size = floats.Z;
      int capacity;
      if (size == 0) {
        capacity = 10;
      } else {
        capacity = size + size;
      }
      if (capacity < size) {
        throw new IllegalArgumentException();
      }
      float[] copy = Arrays.copyOf(floats.Y, capacity);
      scanRegion.xs_ = new a1_2(floats.Z, true, copy);
    }
    ((a1_2) scanRegion.xs_).e(value);
  }

  public static void addYs(ScanRegion scanRegion, float value) {
    j1_2 current = scanRegion.ys_;
    // A frozen list is replaced by a mutable copy with doubled capacity
    if (!((l0_2) current).X) {
      a1_2 floats = (a1_2) current;
      int size = floats.Z;
      int capacity;
      if (size == 0) {
        capacity = 10;
      } else {
        capacity = size + size;
      }
      if (capacity < size) {
        throw new IllegalArgumentException();
      }
      float[] copy = Arrays.copyOf(floats.Y, capacity);
      scanRegion.ys_ = new a1_2(floats.Z, true, copy);
    }
    ((a1_2) scanRegion.ys_).e(value);
  }

  public static void setLeft(ScanRegion scanRegion, int left) {
    scanRegion.presenceBits |= 1;
    scanRegion.left_ = left;
  }

  @Override
  public final Object n(f1_2 message, int operation) {
    switch (operation - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new h2_2(defaultInstance, "", new Object[]{"", "", "", "", "", "", ""});
      case 3:
        return new ScanRegion();
      case 4:
        return new ScanRegionBuilder();
      case 5:
        return defaultInstance;
      default:
        return null;
    }
  }
}
