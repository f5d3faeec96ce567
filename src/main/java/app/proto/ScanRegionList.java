/*
 * Protobuf-lite message holding a repeated list of ScanRegion messages, grown copy-on-write by
 * addRegions. Its default instance is registered when the class loads and backs newBuilder.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.MessageLiteOrBuilder;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.GeneratedMessageLite;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.ProtobufArrayList;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.RawMessageInfo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.AbstractProtobufList;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.ProtobufList;

public final class ScanRegionList extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static final ScanRegionList defaultInstance = new ScanRegionList();
  /**
   * Starts as the shared frozen empty list; addRegions swaps in a private copy before the first
   * add.
   */
  private ProtobufList regions_ = ProtobufArrayList.EMPTY_LIST;

  public static ScanRegionListBuilder newBuilder() {
    return (ScanRegionListBuilder) defaultInstance.createBuilder();
  }

  public static ScanRegionList getDefaultInstance() {
    return defaultInstance;
  }

  static {
    GeneratedMessageLite.registerDefaultInstance(ScanRegionList.class, defaultInstance);
  }

  public static void addRegions(ScanRegionList scanRegionList, ScanRegion scanRegion) {
    ProtobufList regions = scanRegionList.regions_;
    // A frozen list is replaced by a mutable copy with doubled capacity
    if (!((AbstractProtobufList) regions).isMutable) {
      int size = regions.size();
      // Capacity is 10 for an empty list and otherwise double the size, so 4 regions give room for
      // 8.
      scanRegionList.regions_ = regions.mutableCopyWithCapacity(size == 0 ? 10 : size + size);
    }
    // Appends to the field's current list, which is the fresh copy when one was just made.
    scanRegionList.regions_.add(scanRegion);
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite message, int operation) {
    switch (operation - 1) {
      case 0:
        return (byte) 1;
      // The schema names ScanRegion.class, tying the repeated field to its element message type.
      // The other operations follow the usual table: 1 gives 1, 4 a new message, 5 a builder and 6
      // the default instance.
      case 2:
        return new RawMessageInfo(defaultInstance, "", new Object[]{"", ScanRegion.class});
      case 3:
        return new ScanRegionList();
      case 4:
        return new ScanRegionListBuilder();
      case 5:
        return defaultInstance;
      default:
        return null;
    }
  }
}
