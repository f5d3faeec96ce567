/*
 * Robolectric tests for three media helpers: an HLS track metadata entry round-tripped through a
 * Parcel, a CaptionSource used both as a single-cue caption timeline and as a payload-reader
 * factory, and the defaults of a LongHolder buffer. The CaptionSource checks feed one EsInfo, with
 * fixed descriptor bytes and the language "deu", into the factory under different flag values and
 * stream types. They then cast each result down to the concrete reader to inspect its settings.
 * Each test builds its own objects, so the tests share no state.
 */
package app.media.captions;

import static org.junit.Assert.*;

import android.os.Parcel;
import bundle.LongHolder;
import androidx.media3.extractor.ts.EsInfo;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import metadata.HlsTrackMetadataEntry;
import metadata.TrackVariant;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaCaptionJobsTest {
    @Test
    public void hlsTrackMetadataAcrossParcel() {
        // The second variant has null strings, so the parcel round trip must carry nulls as well
        // as values.
        HlsTrackMetadataEntry entry = new HlsTrackMetadataEntry("g", null,
                Arrays.asList(new TrackVariant(1000, 2000, "v", null, "s", "c"), new TrackVariant(5, 6, null, "a", null, null)));
        Parcel parcel = Parcel.obtain();
        entry.writeToParcel(parcel, 0);
        // Writing leaves the parcel positioned at its end, so it has to be rewound before
        // createFromParcel can read the entry back.
        parcel.setDataPosition(0);
        HlsTrackMetadataEntry copy = HlsTrackMetadataEntry.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(entry, copy);
        assertEquals(entry.hashCode(), copy.hashCode());
        // Equality takes the variant list into account: keeping only the first of the two variants
        // makes the entries differ.
        assertNotEquals(entry, new HlsTrackMetadataEntry("g", null, entry.formats.subList(0, 1)));
        // toString shows only the first two constructor arguments, not the variants.
        assertEquals("HlsTrackMetadataEntry [g, null]", copy.toString());
    }

    @Test
    public void captionSource() {
        List cues = Collections.singletonList("cue");
        CaptionSource fixed = new CaptionSource(new java.util.ArrayList(cues));
        // With one cue at time 0, the next event after -1 is index 0, after 0 there is none (-1),
        // the count is 1 and event 0 is at time 0.
        assertEquals(Arrays.asList(0, -1, 1, 0L), Arrays.asList(fixed.getNextEventTimeIndex(-1), fixed.getNextEventTimeIndex(0), fixed.getEventTimeCount(), fixed.getEventTime(0)));
        assertEquals(Arrays.asList(Collections.emptyList(), cues), Arrays.asList(fixed.getCues(-1), fixed.getCues(0)));
        // Only index 0 exists, so asking for index 1 is rejected.
        assertThrows(IllegalArgumentException.class, () -> fixed.getEventTime(1));
        // Built with a flag value and the cue list, the source reports no event times yet still
        // returns the cues at time -1.
        CaptionSource always = new CaptionSource(1, cues);
        assertEquals(Arrays.asList(-1, cues), Arrays.asList(always.getNextEventTimeIndex(-1), always.getCues(-1)));

        byte[] descriptors = {10, 2, 'x', 'y', (byte) 134, 13, (byte) 0xE2,
                'e', 'n', 'g', (byte) 0x83, 0x40, 0, 's', 'p', 'a', 0, 0, 0};
        // The language "deu" travels in the EsInfo; the caption languages asserted below come from
        // the descriptor bytes instead.
        EsInfo info = new EsInfo(descriptors, "deu", null);
        // Stream type 27 under flag value 9 gives a PES reader wrapping an H264Reader.
        androidx.media3.extractor.ts.PesReader h264 = (androidx.media3.extractor.ts.PesReader) new CaptionSource(9, cues).createPayloadReader(27, info);
        androidx.media3.extractor.ts.H264Reader reader = (androidx.media3.extractor.ts.H264Reader) h264.reader;
        assertTrue(reader.allowNonIdrKeyframes && reader.detectAccessUnits);
        List<androidx.media3.common.Format> services = reader.seiReader.closedCaptionFormats;
        // The descriptors yield two caption services, with the CEA-708 one listed before the
        // CEA-608 one.
        assertEquals(2, services.size());
        androidx.media3.common.Format digital = services.get(0), analog = services.get(1);
        assertEquals(Arrays.asList("application/cea-708", "eng", 3), Arrays.asList(digital.sampleMimeType, digital.language, digital.accessibilityChannel));
        // Only the CEA-708 format carries initialization data, a single byte 1; the CEA-608 format
        // has none.
        assertArrayEquals(new byte[] {1}, (byte[]) digital.initializationData.get(0));
        assertEquals(Arrays.asList("application/cea-608", "spa", 1, null), Arrays.asList(analog.sampleMimeType, analog.language, analog.accessibilityChannel, analog.initializationData));
        // Under flag value 32 the descriptors are ignored: the H265 reader for stream type 36
        // receives the very cue list given to the constructor as its caption formats.
        assertSame(cues, ((androidx.media3.extractor.ts.H265Reader) ((androidx.media3.extractor.ts.PesReader) new CaptionSource(32, cues).createPayloadReader(36, info)).reader).seiReader.closedCaptionFormats);

        CaptionSource plain = new CaptionSource(0, cues), flagged = new CaptionSource(2 | 4 | 16 | 64, cues);
        // Stream type 15 gives an ADTS reader that takes its language from the EsInfo.
        assertEquals("deu", ((androidx.media3.extractor.ts.AdtsReader) ((androidx.media3.extractor.ts.PesReader) plain.createPayloadReader(15, info)).reader).language);
        assertEquals("application/x-scte35", ((androidx.media3.extractor.ts.SectionReader) plain.createPayloadReader(134, info)).reader.mimeType);
        assertEquals("application/vnd.dvb.ait", ((androidx.media3.extractor.ts.SectionReader) plain.createPayloadReader(257, info)).reader.mimeType);
        // Stream type 130 has no reader with flags 0, but with the flagged source it gets a DTS
        // reader.
        assertNull(plain.createPayloadReader(130, info));
        assertTrue(((androidx.media3.extractor.ts.PesReader) flagged.createPayloadReader(130, info)).reader instanceof androidx.media3.extractor.ts.DtsReader);
        // The flagged source returns no reader for stream types 27, 15, 17 and 134, and stream
        // type 99 gets none even with flags 0.
        assertEquals(Arrays.asList(null, null, null, null, null),
                Arrays.asList(flagged.createPayloadReader(27, info), flagged.createPayloadReader(15, info), flagged.createPayloadReader(17, info), flagged.createPayloadReader(134, info), plain.createPayloadReader(99, info)));
    }

    @Test
    public void longHolderTimestamp() {
        LongHolder buffer = new LongHolder();
        buffer.data = ByteBuffer.wrap(new byte[] {7});
        buffer.timestampMillis = 1234L;
        // A new LongHolder starts with buffer replacement mode 1.
        assertEquals(1, buffer.bufferReplacementMode);
        assertEquals(Arrays.asList(1234L, (byte) 7), Arrays.asList(buffer.timestampMillis, buffer.data.get(0)));
    }
}
