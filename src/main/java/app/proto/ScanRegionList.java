package app.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.a2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l1_2;

public final class ScanRegionList extends f1_2 implements a2_2 {
  private static final ScanRegionList defaultInstance = new ScanRegionList();
  private l1_2 regions_ = g2_2.r0;

  public static ScanRegionListBuilder newBuilder() {
    return (ScanRegionListBuilder) defaultInstance.d();
  }

  public static ScanRegionList getDefaultInstance() {
    return defaultInstance;
  }

  static {
    f1_2.i(ScanRegionList.class, defaultInstance);
  }

  public static void addRegions(ScanRegionList scanRegionList, ScanRegion scanRegion) {
    l1_2 regions = scanRegionList.regions_;
    // A frozen list is replaced by a mutable copy with doubled capacity
    if (!((l0_2) regions).X) {
      int size = regions.size();
      scanRegionList.regions_ = regions.a(size == 0 ? 10 : size + size);
    }
    scanRegionList.regions_.add(scanRegion);
  }

  @Override
  public final Object n(f1_2 message, int operation) {
    switch (operation - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new h2_2(defaultInstance, "", new Object[]{"", ScanRegion.class});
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
