/*
 * Robolectric tests covering RTSP request writing, RTP transport setup, FLAC seek search, a keyed
 * value store and an ordered map builder, all through RtspMessageHandler or SwitchTask chosen by
 * constructor arguments or a number selector. The RTSP tests use a loopback ServerSocket as the
 * peer and read what was written one header block at a time with `read`. `Input` serves a byte
 * array as an ExtractorInput for both extractor libraries, and `flac` builds the frame stream that
 * the seek tests search.
 */
package app.dispatch2;

import static org.junit.Assert.*;

import android.net.Uri;
import java.io.*;
import java.net.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaStreamJobsTest {
    /**
     * Collects header lines up to the first empty line, which ends one RTSP message, so each call
     * consumes exactly one message.
     */
    static List<String> read(BufferedReader in) throws IOException {
        List<String> lines = new ArrayList<>();
        for (String l; !(l = in.readLine()).isEmpty(); ) lines.add(l);
        return lines;
    }

    @Test
    public void rtspRequests() throws Exception {
        // The same exchange runs once with selector 4 (media3 client) and once with 15 (exoplayer2
        // client), each against a fresh server socket.
        for (int mode : new int[] {4, 15}) {
            try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
                androidx.media3.exoplayer.rtsp.RtspMessageChannel channel = new androidx.media3.exoplayer.rtsp.RtspMessageChannel();
                channel.open(new Socket(InetAddress.getLoopbackAddress(), server.getLocalPort()));
                Socket peer = server.accept();
                // The 5 s read timeout turns a message that never arrives into a test failure
                // instead of a hang.
                peer.setSoTimeout(5000);
                BufferedReader in = new BufferedReader(new InputStreamReader(peer.getInputStream()));
                androidx.media3.exoplayer.rtsp.RtspClient client = mode == 4 ? new androidx.media3.exoplayer.rtsp.RtspClient("UA", channel) : new com.google.android.exoplayer2.source.rtsp.RtspClient("UA", channel);
                RtspMessageHandler h = mode == 4 ? new RtspMessageHandler(client) : new RtspMessageHandler((com.google.android.exoplayer2.source.rtsp.RtspClient) client);
                Uri uri = Uri.parse("rtsp://127.0.0.1:" + server.getLocalPort() + "/s");
                h.sendOptions(uri, null);
                assertEquals(Arrays.asList("OPTIONS " + uri + " RTSP/1.0", "CSeq: 0", "User-Agent: UA"), read(in));
                h.sendDescribe(uri, null);
                // CSeq counts up per request, so DESCRIBE takes 1 and SETUP below takes 2; only
                // the request line is checked here.
                assertEquals("DESCRIBE " + uri + " RTSP/1.0", read(in).get(0));
                h.sendSetup(uri, "RTP/AVP;unicast", null);
                assertEquals(Arrays.asList("SETUP " + uri + " RTSP/1.0", "CSeq: 2", "User-Agent: UA", "Transport: RTP/AVP;unicast"), read(in));
                // PLAY is refused while rtspState still holds its starting value; setting it to 1
                // allows the next call.
                assertThrows(IllegalStateException.class, () -> h.sendPlayFrom(uri, 0, "S1"));
                client.rtspState = 1;
                h.sendPlayFrom(uri, 1500, "S1");
                // A start of 1500 ms is written as seconds with three decimals and an open end,
                // giving "npt=1.500-".
                assertEquals(Arrays.asList("PLAY " + uri + " RTSP/1.0", "CSeq: 3", "User-Agent: UA", "Session: S1", "Range: npt=1.500-"), read(in));
                client.authenticationInfo = new androidx.media3.exoplayer.rtsp.RtspAuthenticationInfo(1, "", "", "");
                client.authUserInfo = new androidx.media3.exoplayer.rtsp.RtspAuthUserInfo("u", "p");
                client.sessionId = "S2";
                // The last PLAY is sent again with a new CSeq, the current sessionId S2 instead of
                // the S1 passed before, an Authorization header built from the auth info just set,
                // and the same Range.
                h.resendWithHeaders();
                assertEquals(Arrays.asList("PLAY " + uri + " RTSP/1.0", "CSeq: 4", "User-Agent: UA", "Session: S2", "Authorization: Basic dTpw", "Range: npt=1.500-"), read(in));
                client.authenticationInfo = null;
                client.rtspState = 2;
                // With rtspState at 2, sendPlay writes a PAUSE and marks hasPendingPauseRequest.
                h.sendPlay(uri, "S1");
                assertEquals(Arrays.asList("PAUSE " + uri + " RTSP/1.0", "CSeq: 5", "User-Agent: UA", "Session: S1"), read(in));
                assertTrue(client.hasPendingPauseRequest);
                // This writes a 405 response rather than a request, echoing CSeq 9 and the
                // client's current session S2.
                h.sendSessionRequest(9);
                assertEquals(Arrays.asList("RTSP/1.0 405 Method Not Allowed", "CSeq: 9", "User-Agent: UA", "Session: S2"), read(in));
                h.sendTeardown(uri, "S1");
                h.sendTeardown(uri, "S1");
                h.sendOptions(uri, "S1");
                // Only one TEARDOWN reaches the peer before the OPTIONS, so the repeated teardown
                // writes nothing, and rtspState ends at 0.
                assertEquals("TEARDOWN " + uri + " RTSP/1.0", read(in).get(0));
                assertEquals(Arrays.asList("OPTIONS " + uri + " RTSP/1.0", "CSeq: 11", "User-Agent: UA", "Session: S1"), read(in));
                assertEquals(0, client.rtspState);
                channel.close();
            }
        }
    }

    @Test
    public void rtspSetupSteps() throws Exception {
        int[] advanced = {0};
        androidx.media3.exoplayer.rtsp.RtspClient transport = new androidx.media3.exoplayer.rtsp.RtspClient(null, new androidx.media3.exoplayer.rtsp.RtspMessageChannel());
        androidx.media3.exoplayer.rtsp.RtspMediaPeriod session = new androidx.media3.exoplayer.rtsp.RtspMediaPeriod(transport, () -> advanced[0]++);
        androidx.media3.exoplayer.rtsp.InterleavedBinaryDataListener timing = new androidx.media3.exoplayer.rtsp.InterleavedBinaryDataListener() {};
        // Selector 14 sets the session's transport string and registers a non-null listener under
        // its channel number; the last run wins the transport ("S8"), and channel 4 with a null
        // listener is not added to the map.
        new SwitchTask(new androidx.media3.exoplayer.rtsp.RtpDataLoadableEventListener(session), "S7", new androidx.media3.exoplayer.rtsp.RtpDataChannel(3, timing), 14).run();
        new SwitchTask(new androidx.media3.exoplayer.rtsp.RtpDataLoadableEventListener(session), "S8", new androidx.media3.exoplayer.rtsp.RtpDataChannel(4, null), 14).run();
        assertEquals("S8", session.rtpLoadInfo.transport);
        assertEquals(Collections.singletonMap(3, timing), transport.messageChannel.interleavedBinaryDataListeners);
        assertTrue(session.isUsingRtpTcp);
        androidx.media3.exoplayer.rtsp.RtspClient legacyTransport = new androidx.media3.exoplayer.rtsp.RtspClient(null, new androidx.media3.exoplayer.rtsp.RtspMessageChannel());
        androidx.media3.exoplayer.rtsp.RtspMediaPeriod legacy = new androidx.media3.exoplayer.rtsp.RtspMediaPeriod(legacyTransport, () -> advanced[0]++);
        androidx.media3.exoplayer.rtsp.InterleavedBinaryDataListener legacyTiming = new androidx.media3.exoplayer.rtsp.InterleavedBinaryDataListener() {};
        // Selector 2 applies the same setup to a second session, registering its listener under
        // channel 2.
        new SwitchTask(new androidx.media3.exoplayer.rtsp.RtpDataLoadableEventListener(legacy), "L1", new androidx.media3.exoplayer.rtsp.RtpDataChannel(2, legacyTiming), 2).run();
        assertEquals("L1", legacy.rtpLoadInfo.transport);
        assertSame(legacyTiming, legacyTransport.messageChannel.interleavedBinaryDataListeners.get(2));
        // The callback runs three times in total across the three setup runs.
        assertEquals(3, advanced[0]);
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
                Socket socket = new Socket(InetAddress.getLoopbackAddress(), server.getLocalPort());
                Socket peer = server.accept()) {
            peer.setSoTimeout(5000);
            androidx.media3.exoplayer.rtsp.RtspMessageChannel channel = new androidx.media3.exoplayer.rtsp.RtspMessageChannel();
            channel.messageListener = new Object();
            androidx.media3.exoplayer.rtsp.RtspMessageChannel.Sender sender = new androidx.media3.exoplayer.rtsp.RtspMessageChannel.Sender(socket.getOutputStream(), channel);
            // Selector 15 writes the byte array to the socket unchanged, so the peer reads the
            // same six bytes.
            new SwitchTask(sender, "$\0\0\2ab".getBytes(), null, 15).run();
            byte[] got = new byte[6];
            new DataInputStream(peer.getInputStream()).readFully(got);
            assertEquals("$\0\0\2ab", new String(got));
            socket.close();
            // A send after the socket is closed is expected to finish without an exception
            // escaping run.
            new SwitchTask(sender, new byte[1], null, 15).run();
        }
    }

    /**
     * In-memory input over a byte array with a read position and a separate peek position; only
     * peeking moves, and resetPeekPosition returns the peek position to the read position.
     */
    static final class Input implements com.google.android.exoplayer2.extractor.ExtractorInput, androidx.media3.extractor.ExtractorInput {
        final byte[] data;
        long position, peek;

        Input(byte[] data, long position) {
            this.data = data;
            this.position = this.peek = position;
        }

        public long getPosition() { return position; }
        public long getPeekPosition() { return peek; }
        public long getLength() { return data.length; }
        public void advancePeekPosition(int n) { peek += n; }
        public void resetPeekPosition() { peek = position; }

        public int peek(byte[] t, int off, int len) {
            // Copies at most the bytes left after the peek position; with 60 bytes and peek at 58,
            // a request for 6 copies 2 and returns 2, and at the end it returns -1.
            int n = (int) Math.min(len, data.length - peek);
            if (n <= 0) return -1;
            System.arraycopy(data, (int) peek, t, off, n);
            peek += n;
            return n;
        }

        public void peekFully(byte[] t, int off, int len) throws IOException {
            // A short peek, including -1 at the end, raises EOFException, so callers either get
            // len bytes or the exception.
            if (peek(t, off, len) < len) throw new EOFException();
        }
    }

    // three fixed-block frames (4096 samples, 44.1 kHz, stereo, 16 bit) at 0, 20 and 40
    static byte[] flac() {
        // Each frame sits in a 20-byte slot, so the frames start at bytes 0, 20 and 40: a 5-byte
        // header whose last byte is the frame number, a CRC byte, then zero padding.
        byte[] d = new byte[60];
        for (int f = 0; f < 3; f++) {
            byte[] h = {(byte) 0xFF, (byte) 0xF8, (byte) 0xC9, 0x18, (byte) f};
            int crc = 0;
            for (byte b : h) {
                crc ^= b & 0xFF;
                // MSB-first CRC-8 with polynomial 0x07 over the five header bytes, masked to 8
                // bits at each step; the result becomes the sixth byte of the frame.
                for (int i = 0; i < 8; i++) crc = (crc & 0x80) != 0 ? (crc << 1 ^ 7) & 0xFF : crc << 1 & 0xFF;
            }
            System.arraycopy(h, 0, d, f * 20, 5);
            d[f * 20 + 5] = (byte) crc;
        }
        return d;
    }

    static void assertResult(androidx.media3.extractor.TimestampSearchResult r, long timestamp, int type, long position) {
        // Comparing all three fields as one list shows every mismatch in a single failure message.
        assertEquals(Arrays.asList(timestamp, type, position), Arrays.asList(r.timestampToUpdate, r.type, r.bytePositionToUpdate));
    }

    @Test
    public void flacSeekBySampleNumber() throws Exception {
        // Block size 4096, 44.1 kHz, 2 channels, 16 bits and 12288 total samples, so frames 0, 1
        // and 2 hold samples 0, 4096 and 8192 onward.
        com.google.android.exoplayer2.extractor.FlacStreamMetadata meta = new com.google.android.exoplayer2.extractor.FlacStreamMetadata(4096, 4096, 0, 44100, 2, 16, 12288);
        RtspMessageHandler extraction = new RtspMessageHandler(meta, 0xFFF8);
        RtspMessageHandler seeking = new RtspMessageHandler(0xFFF8, (androidx.media3.extractor.FlacStreamMetadata) meta);
        // Sample 100 lies in frame 0 at byte 0, so the search ends with type 0 at that position.
        assertResult(extraction.findTimestamp(new Input(flac(), 0), 100), -9223372036854775807L, 0, 0);
        // Sample 5000 lies in frame 1 (4096 to 8191), which starts at byte 20; the result is type
        // -2 with timestamp 4096 and position 20.
        assertResult(seeking.searchForTimestamp(new Input(flac(), 0), 5000), 4096, -2, 20);
        // From byte 3 the next frame found starts at sample 4096, past the target 100, so the
        // result is type -1 with that timestamp at the input position.
        assertResult(extraction.findTimestamp(new Input(flac(), 3), 100), 4096, -1, 3);
        // Sample 12000 lies in the last frame (8192 to 12287), which starts at byte 40, giving
        // type 0 there.
        assertResult(seeking.searchForTimestamp(new Input(flac(), 40), 12000), -9223372036854775807L, 0, 40);
        // Past the last frame header no frame is found, so the total sample count 12288 comes back
        // with type -1.
        assertResult(extraction.findTimestamp(new Input(flac(), 41), 100), 12288, -1, 41);
    }

    @Test
    public void keyedValueStore() {
        List<Object> dropped = new ArrayList<>();
        // Both constructors should behave the same: one takes a ReleaseListener and the other a
        // media3 ReleaseCallback, and each released value is passed to dropped::add.
        for (RtspMessageHandler store : new RtspMessageHandler[] {
                new RtspMessageHandler((ReleaseListener) dropped::add), new RtspMessageHandler((androidx.media3.exoplayer.source.ReleaseCallback) dropped::add)}) {
            dropped.clear();
            store.appendValue(0, "a");
            store.appendValue(10, "b");
            store.appendValue(20, "c");
            // A lookup below the first key returns the first value, "a" for -3; 15 falls back to
            // key 10, giving "b".
            assertEquals(Arrays.asList("b", "a", "c", "c"), Arrays.asList(store.valueAtOrBefore(15), store.valueAtOrBefore(-3), store.valueAtOrBefore(20), store.lastValue()));
            // Keys must not decrease: 5 after 20 is rejected, while a repeat of 20 is accepted.
            assertThrows(IllegalArgumentException.class, () -> store.appendValue(5, "x"));
            // Appending at an existing key replaces "c" and releases it, which is why "c" comes
            // first in `dropped`.
            store.appendValue(20, "d");
            store.appendValue(30, "e");
            store.removeBefore(10);
            // removeFrom(20) releases only "e" at key 30 and keeps "d" at key 20, after
            // removeBefore(10) has released "a".
            store.removeFrom(20);
            assertEquals("d", store.lastValue());
            assertEquals("b", store.valueAtOrBefore(0));
            store.clearAll();
            assertTrue(store.isEmpty());
            assertEquals(Arrays.asList("c", "a", "e", "b", "d"), dropped);
            // Each entry whose next key is at or below the given key goes, one after another.
            for (int key : new int[] {5, 7, 12, 20}) store.appendValue(key, "v" + key);
            // With keys 5, 7, 12 and 20, entry 5 goes because 7 ≤ 12, entry 7 goes because 12 ≤
            // 12, and entry 12 stays because 20 > 12.
            store.removeBefore(12);
            assertEquals(Arrays.asList("v12", "v20"), Arrays.asList(store.valueAtOrBefore(0), store.lastValue()));
            assertEquals(Arrays.asList("v5", "v7"), dropped.subList(5, 7));
        }
    }

    @Test
    public void immutableMapBuilder() {
        db.ValueFactory one = new db.ValueFactory() {}, two = new db.ValueFactory() {};
        RtspMessageHandler builder = new RtspMessageHandler(20);
        // Five distinct keys are put in order, the last with a different value.
        for (int i = 0; i < 5; i++) builder.put("k" + i, i == 4 ? two : one);
        Map<?, ?> map = builder.build();
        // The built map keeps insertion order and the value given to each key.
        assertEquals(Arrays.asList("k0", "k1", "k2", "k3", "k4"), new ArrayList<>(map.keySet()));
        assertSame(two, map.get("k4"));
        builder.put("k1", two);
        // A repeated key makes build fail, and the second call fails the same way, so the error
        // does not clear the duplicate.
        assertThrows(IllegalArgumentException.class, builder::build);
        assertThrows(IllegalArgumentException.class, builder::build);
    }
}
