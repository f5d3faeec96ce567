/*
 * Protobuf-lite message for a region given by integer bounds plus two repeated float lists. The
 * integer setters mark presence bits. addXs and addYs grow their list copy-on-write, replacing the
 * frozen list a new instance starts with by a private mutable copy before the first append. The
 * default instance is registered when the class loads.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.FloatArrayList;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.MessageLiteOrBuilder;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.GeneratedMessageLite;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.RawMessageInfo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.FloatList;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.AbstractProtobufList;

import java.util.Arrays;

public final class ScanRegion extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static final ScanRegion defaultInstance = new ScanRegion();
  /**
   * Bit 1 marks left_ and bit 2 marks width_; the setters shown set no other bits.
   */
  private int presenceBits;
  private int left_;
  private int width_;
  private int top_;
  private int height_;
  private FloatList xs_;
  /**
   * Both lists start as the same frozen empty list. Sharing it works because every append first
   * swaps in a private copy.
   */
  private FloatList ys_ = xs_ = FloatArrayList.EMPTY_LIST;

  public static ScanRegionBuilder newBuilder() {
    return (ScanRegionBuilder) defaultInstance.createBuilder();
  }

  public static ScanRegion getDefaultInstance() {
    return defaultInstance;
  }

  static {
    GeneratedMessageLite.registerDefaultInstance(ScanRegion.class, defaultInstance);
  }

  public static void setWidth(ScanRegion scanRegion, int width) {
    scanRegion.presenceBits |= 2;
    scanRegion.width_ = width;
  }

  /**
   * Appends to xs_. Once a mutable copy exists, later calls skip the copy and append directly
   * through addFloat.
   */
  public static void addXs(ScanRegion scanRegion, float value) {
    FloatList current = scanRegion.xs_;
    // A frozen list is replaced by a mutable copy with doubled capacity
    if (!((AbstractProtobufList) current).isMutable) {
      FloatArrayList floats = (FloatArrayList) current;
      int size = floats.size;
      int capacity;
      if (size == 0) {
        // An empty list starts with room for 10; otherwise capacity doubles. For example, a frozen
        // list of 3 values becomes a copy of length 6 holding those 3, and the append brings it to
        // 4.
        capacity = 10;
      } else {
        capacity = size + size;
      }
      // Doubling past Integer.MAX_VALUE wraps to a negative number. For example, size
      // 1,200,000,000 doubles to -1,894,967,296, which is below size, so IllegalArgumentException
      // is thrown instead of copying.
      if (capacity < size) {
        throw new IllegalArgumentException();
      }
      // Slots past the old length are zero-filled; only the first size entries count, because the
      // new list keeps the old size.
      float[] copy = Arrays.copyOf(floats.array, capacity);
      scanRegion.xs_ = new FloatArrayList(floats.size, true, copy);
    }
    ((FloatArrayList) scanRegion.xs_).addFloat(value);
  }

  /**
   * Mirrors addXs for ys_, with the same initial capacity, doubling and overflow rule.
   */
  public static void addYs(ScanRegion scanRegion, float value) {
    FloatList current = scanRegion.ys_;
    // A frozen list is replaced by a mutable copy with doubled capacity
    if (!((AbstractProtobufList) current).isMutable) {
      FloatArrayList floats = (FloatArrayList) current;
      int size = floats.size;
      int capacity;
      if (size == 0) {
        capacity = 10;
      } else {
        capacity = size + size;
      }
      if (capacity < size) {
        throw new IllegalArgumentException();
      }
      float[] copy = Arrays.copyOf(floats.array, capacity);
      scanRegion.ys_ = new FloatArrayList(floats.size, true, copy);
    }
    ((FloatArrayList) scanRegion.ys_).addFloat(value);
  }

  public static void setLeft(ScanRegion scanRegion, int left) {
    scanRegion.presenceBits |= 1;
    scanRegion.left_ = left;
  }

  /**
   * Operation table: 1 gives 1, 3 the schema, 4 a new message, 5 a builder and 6 the default
   * instance; any other value gives null.
   */
  @Override
  public final Object dynamicMethod(GeneratedMessageLite message, int operation) {
    switch (operation - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", "", "", "", ""});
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
