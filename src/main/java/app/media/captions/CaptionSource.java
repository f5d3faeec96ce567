/*
 * Serves a fixed list in two roles, as a one-event subtitle and as the caption formats handed to
 * transport-stream payload readers, and one integer steers both. The Subtitle methods switch on
 * that integer's whole value to decide whether the list shows from time zero or at all times.
 * createPayloadReader and parseCaptionServices test single bits of it through hasFlag to drop, add
 * or configure readers. parseCaptionServices gives the caption-capable video readers the formats
 * found in a stream's descriptors, falling back to the stored list.
 */
package app.media.captions;

import androidx.media3.common.Format;
import androidx.media3.common.FormatBuilder;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.ts.Ac3Reader;
import androidx.media3.extractor.ts.Ac4Reader;
import androidx.media3.extractor.ts.AdtsReader;
import androidx.media3.extractor.ts.DtsReader;
import androidx.media3.extractor.ts.EsInfo;
import androidx.media3.extractor.ts.H262Reader;
import androidx.media3.extractor.ts.H263Reader;
import androidx.media3.extractor.ts.H264Reader;
import androidx.media3.extractor.ts.H265Reader;
import androidx.media3.extractor.ts.LatmReader;
import androidx.media3.extractor.ts.MetadataStreamReader;
import androidx.media3.extractor.ts.MpegAudioReader;
import androidx.media3.extractor.ts.PassthroughSectionPayloadReader;
import androidx.media3.extractor.ts.PesReader;
import androidx.media3.extractor.ts.SectionReader;
import androidx.media3.extractor.ts.SeiReader;
import androidx.media3.extractor.ts.TsPayloadReader;
import androidx.media3.extractor.ts.UserDataReader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.media3.common.util.Assertions;

public final class CaptionSource implements Subtitle {
  /**
   * Read in two ways: as a whole value by the Subtitle methods, where 1 and 2 mean always shown
   * and any other value means shown from time zero, and bit by bit through hasFlag.
   */
  public final int flags;

  /**
   * Serves both as the cues for the Subtitle methods and as the fallback format list that
   * parseCaptionServices returns.
   */
  public final List captions;

  public CaptionSource(int flags, List list) {
    this.flags = flags;
    this.captions = list;
  }

  /**
   * The value 3 falls to the default branch of the Subtitle switches, so cues appear from time
   * zero. As bits it sets 1 and 2, which makes createPayloadReader return null for stream types 15
   * and 17. The list is wrapped read-only, while the two-argument constructor stores its list as
   * given.
   */
  public CaptionSource(ArrayList list) {
    this.flags = 3;
    this.captions = Collections.unmodifiableList(list);
  }

  /**
   * There is one event, at time 0, so the next event index is 0 only for negative times. Flags 1
   * or 2 report no event at all, because their cues never change. For example, timeUs -5 gives 0
   * and timeUs 0 gives -1.
   */
  @Override
  public int getNextEventTimeIndex(long timeUs) {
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

  /**
   * Every index maps to time 0. Outside flags 1 and 2, any index other than 0 is rejected by the
   * argument check.
   */
  @Override
  public long getEventTime(int index) {
    switch (this.flags) {
      case 0:
        Assertions.checkArgument(index == 0);
        return 0L;
      case 1:
      case 2:
        return 0L;
      default:
        Assertions.checkArgument(index == 0);
        return 0L;
    }
  }

  /**
   * Before time 0 nothing shows, and from 0 on the whole list does. Flags 1 and 2 skip the time
   * test and return the list at any time, negative times included.
   */
  @Override
  public List getCues(long timeUs) {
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
  public int getEventTimeCount() {
    return 1;
  }

  // Creates the payload reader for the given stream type, or null when it is unsupported or disabled
  public TsPayloadReader createPayloadReader(int streamType, EsInfo streamInfo) {
    // Worked case with flags 3 (bits 1 and 2). Type 15 gives null because bit 2 is set. Type 27
    // builds an H264Reader with true and false as its flag arguments, since bit 1 is set and bit 8
    // is clear. Type 130 gives null because bit 64 is clear. Unlisted types return null.
    switch (streamType) {
      case 2:
      case 128:
        return new PesReader(new H262Reader(new UserDataReader(parseCaptionServices(streamInfo))));
      case 3:
      case 4:
        return new PesReader(new MpegAudioReader((String) streamInfo.language));
      case 21:
        return new PesReader(new MetadataStreamReader(3));
      case 27:
        // Bit 4 drops this stream type, and bits 1 and 8 are passed through to the reader as
        // booleans.
        return hasFlag(4)
            ? null
            : new PesReader(new H264Reader(new SeiReader(parseCaptionServices(streamInfo)), hasFlag(1), hasFlag(8)));
      case 36:
        return new PesReader(new H265Reader(new SeiReader(parseCaptionServices(streamInfo))));
      case 89:
        return new PesReader(new MetadataStreamReader(2, (List) streamInfo.dvbSubtitleInfos));
      case 138:
        return new PesReader(new DtsReader((String) streamInfo.language));
      case 172:
        return new PesReader(new Ac4Reader((String) streamInfo.language));
      case 257:
        return new SectionReader(new PassthroughSectionPayloadReader("application/vnd.dvb.ait"));
      case 15:
        return hasFlag(2) ? null : new PesReader(new AdtsReader(false, (String) streamInfo.language));
      case 16:
        return new PesReader(new H263Reader(new UserDataReader(parseCaptionServices(streamInfo))));
      case 17:
        return hasFlag(2) ? null : new PesReader(new LatmReader((String) streamInfo.language));
      case 130:
        // This type gets a reader only when bit 64 is set; when the bit is clear it returns null.
        return hasFlag(64) ? new PesReader(new DtsReader((String) streamInfo.language)) : null;
      case 129:
        return new PesReader(new Ac3Reader((String) streamInfo.language));
      case 134:
        // Bit 16 drops the section reader for this type.
        return hasFlag(16) ? null : new SectionReader(new PassthroughSectionPayloadReader("application/x-scte35"));
      case 135:
        return new PesReader(new Ac3Reader((String) streamInfo.language));
      default:
        return null;
    }
  }

  /**
   * Returns the stored list untouched when bit 32 is set or when no tag-134 descriptor appears.
   * Otherwise the formats from the last such descriptor win, because each one replaces the list.
   */
  public List parseCaptionServices(EsInfo streamInfo) {
    String mimeType;
    int accessibilityChannel;
    if (hasFlag(32)) {
      return this.captions;
    }
    ParsableByteArray descriptors = new ParsableByteArray((byte[]) streamInfo.descriptorBytes);
    List list = this.captions;
    // Descriptors are tag, length and body triples, read until the buffer is used up. end is
    // computed right after the length byte is read, so it points just past the body.
    while (descriptors.limit - descriptors.position > 0) {
      int tag = descriptors.readUnsignedByte();
      int end = descriptors.readUnsignedByte() + descriptors.position;
      // Descriptor listing the CEA-608/708 caption services
      if (tag == 134) {
        ArrayList formats = new ArrayList();
        // Only the low five bits count, so there are at most 31 services. Each service entry spans
        // six bytes: three language bytes, two flag bytes and one skipped byte.
        int serviceCount = descriptors.readUnsignedByte() & 31;
        for (int index = 0; index < serviceCount; index++) {
          String language = descriptors.readString(3);
          int serviceFlags = descriptors.readUnsignedByte();
          // The high bit selects CEA-708, with the service number in the low six bits; otherwise
          // the service is CEA-608 on channel 1. For example, 0x85 gives 708 channel 5 and 0x05
          // gives 608 channel 1.
          boolean isDigital = (serviceFlags & 128) != 0;
          if (isDigital) {
            mimeType = "application/cea-708";
            accessibilityChannel = serviceFlags & 63;
          } else {
            mimeType = "application/cea-608";
            accessibilityChannel = 1;
          }
          byte flagsByte = (byte) descriptors.readUnsignedByte();
          descriptors.skipBytes(1);
          // Only 708 services carry initialization data. It is a single byte: 1 when bit 0x40 of
          // the second flag byte is set, else 0.
          List initializationData = isDigital
                  ? Collections.singletonList(((flagsByte & 64) != 0) ? new byte[]{1} : new byte[]{0})
                  : null;
          FormatBuilder builder = new FormatBuilder();
          builder.sampleMimeType = mimeType;
          builder.language = language;
          builder.accessibilityChannel = accessibilityChannel;
          builder.initializationData = initializationData;
          formats.add(new Format(builder));
        }
        list = formats;
      }
      // Jumping to end keeps parsing aligned whether the body was fully read or skipped, which
      // happens for every tag other than 134.
      descriptors.setPosition(end);
    }
    return list;
  }

  public boolean hasFlag(int flag) {
    // True if any bit of the mask is set, so a multi-bit mask such as 3 passes when either of its
    // bits is set.
    return (flag & this.flags) != 0;
  }
}
