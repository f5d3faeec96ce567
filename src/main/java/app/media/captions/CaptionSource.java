package app.media.captions;

import i2.v_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import m9.l_2;
import m9.n_2;
import m9.o_2;
import m9.p_2;
import m9.t_2;
import m9.x_2;
import m9.y_2;

import p4.r_2;

import x8.e0_2;
import x8.f0_2;

import xb.hf_2;

public final class CaptionSource implements ka.g_2 {
  public final int flags;

  public final List captions;

  public CaptionSource(int flags, List list) {
    this.flags = flags;
    this.captions = list;
  }

  public CaptionSource(ArrayList list) {
    this.flags = 3;
    this.captions = Collections.unmodifiableList(list);
  }

  @Override
  public int a(long timeUs) {
    switch (this.flags) {
      case 0:
        return timeUs < 0 ? 0 : -1;
      case 1:
      case 2:
        return -1;
      default:
        return timeUs < 0 ? 0 : -1;
    }
  }

  @Override
  public long b(int index) {
    switch (this.flags) {
      case 0:
        hf_2.b(index == 0);
        return 0L;
      case 1:
      case 2:
        return 0L;
      default:
        hf_2.b(index == 0);
        return 0L;
    }
  }

  @Override
  public List c(long timeUs) {
    switch (this.flags) {
      case 0:
        return timeUs < 0 ? Collections.emptyList() : this.captions;
      case 1:
      case 2:
        return this.captions;
      default:
        return timeUs < 0 ? Collections.emptyList() : this.captions;
    }
  }

  @Override
  public int d() {
    return 1;
  }

  // Creates the payload reader for the given stream type, or null when it is unsupported or disabled
  public x_2 buildElement(int streamType, v_2 streamInfo) {
    switch (streamType) {
      case 2:
      case 128:
        return new p_2(new m9.j_2(new y_2(parseCaptionServices(streamInfo))));
      case 3:
      case 4:
        return new p_2(new o_2((String) streamInfo.c));
      case 21:
        return new p_2(new p4.i_2(3));
      case 27:
        return hasFlag(4)
            ? null
            : new p_2(new r_2(new j6.f_2(parseCaptionServices(streamInfo)), hasFlag(1), hasFlag(8)));
      case 36:
        return new p_2(new p4.t_2(new j6.f_2(parseCaptionServices(streamInfo))));
      case 89:
        return new p_2(new p4.i_2(2, (List) streamInfo.d));
      case 138:
        return new p_2(new m9.g_2((String) streamInfo.c));
      case 172:
        return new p_2(new m9.d_2((String) streamInfo.c));
      case 257:
        return new t_2(new m6.b_2("application/vnd.dvb.ait"));
      case 15:
        return hasFlag(2) ? null : new p_2(new m9.f_2(false, (String) streamInfo.c));
      case 16:
        return new p_2(new l_2(new y_2(parseCaptionServices(streamInfo))));
      case 17:
        return hasFlag(2) ? null : new p_2(new n_2((String) streamInfo.c));
      case 130:
        return hasFlag(64) ? new p_2(new m9.g_2((String) streamInfo.c)) : null;
      case 129:
        return new p_2(new m9.b_2((String) streamInfo.c));
      case 134:
        return hasFlag(16) ? null : new t_2(new m6.b_2("application/x-scte35"));
      case 135:
        return new p_2(new m9.b_2((String) streamInfo.c));
      default:
        return null;
    }
  }

  public List parseCaptionServices(v_2 streamInfo) {
    String mimeType;
    int accessibilityChannel;
    if (hasFlag(32)) {
      return this.captions;
    }
    xa.r_2 descriptors = new xa.r_2((byte[]) streamInfo.b);
    List list = this.captions;
    while (descriptors.c - descriptors.b > 0) {
      int tag = descriptors.r();
      int end = descriptors.r() + descriptors.b;
      // Descriptor listing the CEA-608/708 caption services
      if (tag == 134) {
        ArrayList arrayList = new ArrayList();
        int serviceCount = descriptors.r() & 31;
        for (int index = 0; index < serviceCount; index++) {
          String language = descriptors.o(3);
          int serviceFlags = descriptors.r();
          boolean isDigital = (serviceFlags & 128) != 0;
          if (isDigital) {
            mimeType = "application/cea-708";
            accessibilityChannel = serviceFlags & 63;
          } else {
            mimeType = "application/cea-608";
            accessibilityChannel = 1;
          }
          byte flagsByte = (byte) descriptors.r();
          descriptors.C(1);
          List initializationData = isDigital
                  ? Collections.singletonList(((flagsByte & 64) != 0) ? new byte[]{1} : new byte[]{0})
                  : null;
          e0_2 builder = new e0_2();
          builder.k = mimeType;
          builder.c = language;
          builder.C = accessibilityChannel;
          builder.m = initializationData;
          arrayList.add(new f0_2(builder));
        }
        list = arrayList;
      }
      descriptors.B(end);
    }
    return list;
  }

  public boolean hasFlag(int flag) {
    return (flag & this.flags) != 0;
  }
}
