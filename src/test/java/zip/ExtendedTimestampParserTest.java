/*
 * Tests `ExtendedTimestampParser`, which reads a 0x5455 extra field from an Okio source and stores
 * each time it finds, in milliseconds, into three shared refs for modify, access and create time.
 * `invoke` takes the header id and the field's byte length.
 */
package zip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import kotlin.jvm.internal.Ref;

import okio.Okio;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExtendedTimestampParserTest {
    private final Ref.ObjectRef modify = new Ref.ObjectRef();
    private final Ref.ObjectRef access = new Ref.ObjectRef();
    private final Ref.ObjectRef create = new Ref.ObjectRef();

    /**
     * Truncates each int to a byte so that values like 0xa4 can be written without casts, and
     * gives the parser the test's three refs.
     */
    private ExtendedTimestampParser parser(int... bytes) {
        byte[] data = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            data[i] = (byte) bytes[i];
        }
        return new ExtendedTimestampParser(Okio.buffer(Okio.source(new ByteArrayInputStream(data))), modify, access, create);
    }

    @Test
    public void parseExtendedTimestampReadsFlaggedTimesInMillis() {
        // flags 0x05: modify and create, 1700 and 2 seconds, little-endian
        parser(0x05, 0xa4, 0x06, 0, 0, 2, 0, 0, 0).invoke(0x5455, 9L);
        // The modify bytes a4 06 00 00, read little-endian, are 0x06a4 = 1700 seconds, which times
        // 1000 gives 1700000 ms; create is 2 × 1000.
        assertEquals(1700000L, modify.element);
        assertNull(access.element);
        assertEquals(2000L, create.element);
    }

    @Test
    public void otherHeadersAreSkippedAndShortExtrasRejected() {
        // Header 0x0001 on an empty source raises nothing, so the parser reads no bytes for it.
        parser().invoke(0x0001, 4L);
        assertNull(modify.element);
        // Flags 0x07 call for 1 + 3 × 4 = 13 bytes where only 5 are declared and supplied. Both
        // this and a zero length end in `IOException`.
        assertThrows(IOException.class, () -> parser(0x07, 0, 0, 0, 0).invoke(0x5455, 5L));
        assertThrows(IOException.class, () -> parser().invoke(0x5455, 0L));
    }
}
