package app.media.captions;

import static org.junit.Assert.*;

import android.os.Parcel;
import bundle.LongHolder;
import i2.v_2;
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
        HlsTrackMetadataEntry entry = new HlsTrackMetadataEntry("g", null,
                Arrays.asList(new TrackVariant(1000, 2000, "v", null, "s", "c"), new TrackVariant(5, 6, null, "a", null, null)));
        Parcel parcel = Parcel.obtain();
        entry.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        HlsTrackMetadataEntry copy = HlsTrackMetadataEntry.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(entry, copy);
        assertEquals(entry.hashCode(), copy.hashCode());
        assertNotEquals(entry, new HlsTrackMetadataEntry("g", null, entry.formats.subList(0, 1)));
        assertEquals("HlsTrackMetadataEntry [g, null]", copy.toString());
    }

    @Test
    public void captionSource() {
        List cues = Collections.singletonList("cue");
        CaptionSource fixed = new CaptionSource(new java.util.ArrayList(cues));
        assertEquals(Arrays.asList(0, -1, 1, 0L), Arrays.asList(fixed.a(-1), fixed.a(0), fixed.d(), fixed.b(0)));
        assertEquals(Arrays.asList(Collections.emptyList(), cues), Arrays.asList(fixed.c(-1), fixed.c(0)));
        assertThrows(IllegalArgumentException.class, () -> fixed.b(1));
        CaptionSource always = new CaptionSource(1, cues);
        assertEquals(Arrays.asList(-1, cues), Arrays.asList(always.a(-1), always.c(-1)));

        byte[] descriptors = {10, 2, 'x', 'y', (byte) 134, 13, (byte) 0xE2,
                'e', 'n', 'g', (byte) 0x83, 0x40, 0, 's', 'p', 'a', 0, 0, 0};
        v_2 info = new v_2(descriptors, "deu", null);
        m9.p_2 h264 = (m9.p_2) new CaptionSource(9, cues).buildElement(27, info);
        p4.r_2 reader = (p4.r_2) h264.reader;
        assertTrue(reader.allowNonIdrKeyframes && reader.detectAccessUnits);
        List<x8.f0_2> services = reader.seiReader.closedCaptionFormats;
        assertEquals(2, services.size());
        x8.f0_2 digital = services.get(0), analog = services.get(1);
        assertEquals(Arrays.asList("application/cea-708", "eng", 3), Arrays.asList(digital.sampleMimeType, digital.language, digital.accessibilityChannel));
        assertArrayEquals(new byte[] {1}, (byte[]) digital.initializationData.get(0));
        assertEquals(Arrays.asList("application/cea-608", "spa", 1, null), Arrays.asList(analog.sampleMimeType, analog.language, analog.accessibilityChannel, analog.initializationData));
        assertSame(cues, ((p4.t_2) ((m9.p_2) new CaptionSource(32, cues).buildElement(36, info)).reader).seiReader.closedCaptionFormats);

        CaptionSource plain = new CaptionSource(0, cues), flagged = new CaptionSource(2 | 4 | 16 | 64, cues);
        assertEquals("deu", ((m9.f_2) ((m9.p_2) plain.buildElement(15, info)).reader).language);
        assertEquals("application/x-scte35", ((m9.t_2) plain.buildElement(134, info)).reader.mimeType);
        assertEquals("application/vnd.dvb.ait", ((m9.t_2) plain.buildElement(257, info)).reader.mimeType);
        assertNull(plain.buildElement(130, info));
        assertTrue(((m9.p_2) flagged.buildElement(130, info)).reader instanceof m9.g_2);
        assertEquals(Arrays.asList(null, null, null, null, null),
                Arrays.asList(flagged.buildElement(27, info), flagged.buildElement(15, info), flagged.buildElement(17, info), flagged.buildElement(134, info), plain.buildElement(99, info)));
    }

    @Test
    public void longHolderTimestamp() {
        LongHolder buffer = new LongHolder();
        buffer.data = ByteBuffer.wrap(new byte[] {7});
        buffer.timestampMillis = 1234L;
        assertEquals(1, buffer.bufferReplacementMode);
        assertEquals(Arrays.asList(1234L, (byte) 7), Arrays.asList(buffer.timestampMillis, buffer.data.get(0)));
    }
}
