/*
 * Robolectric tests that drive a video editing plugin through `Calls` on one method channel, using
 * small temp `.mp4` files as input. Each test makes one successful call and one failing call. A
 * success is checked by the reply path's suffix and the output file's bytes, or by a name prefix
 * in the path. A failure comes back as a single string: "error", the code, then the message. The
 * last two tests subscribe to the progress event stream and cancel a running export through the
 * same `Calls` instance.
 */
package app.video;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.Calls;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

@RunWith(RobolectricTestRunner.class)
public class VideoJobsTest {
    private static final String CHANNEL = "app/video_editor";
    /**
     * JUnit builds a new instance for each test method, so each test gets its own `Calls` and its
     * own two input files.
     */
    private final Calls calls = new Calls();
    /**
     * These three bytes and the two bytes of `second` are what the outputs are compared against;
     * the length of `first` is what `getVideoInfo` reports as `fileSize`.
     */
    private final String first = input("first", new byte[] {1, 2, 3});
    private final String second = input("second", new byte[] {4, 5});

    /**
     * Writes `data` to a new temp `.mp4` and returns its path. An I/O failure is rethrown as
     * `AssertionError`, so a field initializer can call this and still fail the test. Files are
     * removed only at JVM exit, not after each test.
     */
    private String input(String name, byte[] data) {
        try {
            File file = File.createTempFile(name, ".mp4");
            Files.write(file.toPath(), data);
            file.deleteOnExit();
            return file.getPath();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Builds the argument map from alternating keys and values, so call("rotateVideo", "path", p,
     * "degrees", 45) sends {path=p, degrees=45}. An odd count reads past the end of `pairs` and
     * throws, and a non-String key fails the cast.
     */
    private Object call(String method, Object... pairs) {
        Map<String, Object> arguments = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            arguments.put((String) pairs[i], pairs[i + 1]);
        }
        return calls.send(CHANNEL, method, arguments);
    }

    /**
     * Checks that the reply is a path ending in `suffix`, then returns the file's bytes. An error
     * reply such as "error FLIP_ERROR ..." fails the suffix assertion with that text in the
     * message.
     */
    private static byte[] output(Object path, String suffix) throws Exception {
        assertTrue(path + " ends with " + suffix, ((String) path).endsWith(suffix));
        return Files.readAllBytes(new File((String) path).toPath());
    }

    @Test
    public void extractAudio() throws Exception {
        assertArrayEquals(new byte[] {1, 2, 3}, output(call("extractAudio", "path", first), ".aac"));
        assertEquals("error EXTRACT_AUDIO_ERROR Input video file does not exist", call("extractAudio", "path", "/missing.mp4"));
    }

    @Test
    public void flipVideo() throws Exception {
        assertArrayEquals(new byte[] {1, 2, 3}, output(call("flipVideo", "path", first, "direction", "vertical"), ".mp4"));
        assertEquals("error FLIP_ERROR Direction must not empty", call("flipVideo", "path", first, "direction", ""));
    }

    @Test
    public void mergeVideos() throws Exception {
        // The merged file is the inputs appended in list order, {1,2,3} then {4,5}. A missing file
        // is reported by its position in the list, here index 1.
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5}, output(call("mergeVideos", "paths", List.of(first, second)), ".mp4"));
        assertEquals("error MERGE_ERROR Video paths list cannot be empty", call("mergeVideos", "paths", List.of()));
        assertEquals("error MERGE_ERROR Video file at index 1 does not exist: /missing.mp4", call("mergeVideos", "paths", List.of(first, "/missing.mp4")));
    }

    @Test
    public void removeAudio() throws Exception {
        assertTrue(((String) call("removeAudio", "path", second)).contains("muted_video_"));
        assertEquals("error REMOVE_AUDIO_ERROR Input video file does not exist", call("removeAudio", "path", "/missing.mp4"));
    }

    @Test
    public void rotateVideo() throws Exception {
        assertArrayEquals(new byte[] {1, 2, 3}, output(call("rotateVideo", "path", first, "degrees", -90), ".mp4"));
        // -90 passes and 45 fails, so negative multiples of 90 are accepted.
        assertEquals("error ROTATE_ERROR Rotation must be a multiple of 90 degrees", call("rotateVideo", "path", first, "degrees", 45));
    }

    @Test
    public void videoInfo() {
        // Only width is registered of the two dimensions, so height comes back as 0. Duration
        // arrives as a long 2000 and width as an int 64, and `fileSize` is the 3 bytes of `first`.
        ShadowMediaMetadataRetriever.addMetadata(first, 9, "2000");
        ShadowMediaMetadataRetriever.addMetadata(first, 18, "64");
        ShadowMediaMetadataRetriever.addMetadata(first, 3, "Artist");
        Map<?, ?> info = (Map<?, ?>) call("getVideoInfo", "path", first);
        assertEquals(2000L, info.get("duration"));
        assertEquals(64, info.get("width"));
        assertEquals(0, info.get("height"));
        assertEquals("Artist", info.get("author"));
        assertEquals(3L, info.get("fileSize"));
        assertEquals("error VIDEO_INFO_ERROR Video file does not exist", call("getVideoInfo", "path", "/missing.mp4"));
    }

    @Test
    public void videoThumbnail() {
        // The frame is keyed at 500000 µs, which `positionMs` 500 reaches only when scaled by
        // 1000.
        ShadowMediaMetadataRetriever.addFrame(first, 500000, Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
        byte[] jpeg = (byte[]) call("getThumbnail", "path", first, "positionMs", 500, "width", 32, "quality", 90);
        Bitmap thumbnail = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // Width 32 halves the 64×48 frame, and the height keeps the aspect ratio: 48 × 32 / 64 =
        // 24.
        assertEquals(32, thumbnail.getWidth());
        assertEquals(24, thumbnail.getHeight());
        // No frame was added at 9 ms, so this call ends in an error.
        assertTrue(((String) call("getThumbnail", "path", first, "positionMs", 9)).startsWith("error THUMBNAIL_ERROR"));
    }

    @Test
    public void trimVideo() throws Exception {
        assertArrayEquals(new byte[] {1, 2, 3}, output(call("trimVideo", "path", first, "startMs", 0, "endMs", 1000), ".mp4"));
        // An equal start and end (500 and 500) is rejected, so the end must be strictly later than
        // the start.
        assertEquals("error TRIM_ERROR End time must be greater than start time", call("trimVideo", "path", first, "startMs", 500, "endMs", 500));
    }

    @Test
    public void changeSpeed() throws Exception {
        assertTrue(((String) call("changeSpeed", "path", first, "speed", 2.0)).contains("speed_adjusted_video_"));
        // Zero counts as not positive.
        assertEquals("error SPEED_ERROR Speed multiplier must be positive", call("changeSpeed", "path", first, "speed", 0));
    }

    @Test
    public void compressVideo() throws Exception {
        assertTrue(((String) call("compressVideo", "path", first, "height", 240)).contains("compressed_video_"));
        assertEquals("error COMPRESS_ERROR Target height must be positive", call("compressVideo", "path", first, "height", 0));
    }

    @Test
    public void cropVideo() throws Exception {
        // Registers a 64×48 source for `first` before asking for a 1:1 crop. "wide" has no colon,
        // so it fails the format check.
        ShadowMediaMetadataRetriever.addMetadata(first, 18, "64");
        ShadowMediaMetadataRetriever.addMetadata(first, 19, "48");
        assertTrue(((String) call("cropVideo", "path", first, "aspectRatio", "1:1")).contains("cropped_video_"));
        assertEquals("error CROP_ERROR Aspect ratio must be in format 'width:height' (e.g., '16:9')", call("cropVideo", "path", first, "aspectRatio", "wide"));
    }

    @Test
    public void progress() {
        List<Object> events = new ArrayList<>();
        // Attaches straight to the progress stream's handler and collects each event. The 4 MiB
        // input (4 << 20 bytes) must yield at least one event, and each event must be a `Double`
        // from 0 to 1.
        calls.activity.engine.messenger.streams.get(CHANNEL + "/progress").onListen(null, events::add);
        call("extractAudio", "path", input("big", new byte[4 << 20]));
        assertFalse(events.isEmpty());
        for (Object event : events) {
            assertTrue(event + " in 0..1", (Double) event >= 0 && (Double) event <= 1);
        }
    }

    @Test
    public void cancelOperations() throws Exception {
        // 8 << 20 is 8 MiB; the test relies on the export still running when the cancel arrives.
        String big = input("big", new byte[8 << 20]);
        File cache = calls.activity.getCacheDir();
        // `post` returns at once with a reply array. `reply[0]` holds the result, and a non-null
        // `reply[1]` is taken to mean the call has finished.
        Object[] reply = calls.post(CHANNEL, "extractAudio", Map.of("path", big, "id", "op"));
        // Runs the main thread until the export has started writing its output.
        Calls.await(() -> reply[1] != null || hasOutput(cache), 20000);
        // Cancelling by the id given in the call answers null. The canceled export then ends with
        // a null result and leaves no `extracted_audio_` file in the cache. `cancelAllOperations`
        // then answers false.
        assertNull(calls.send(CHANNEL, "cancelOperation", Map.of("id", "op")));
        Calls.await(reply);
        assertNull("canceled by user", reply[0]);
        assertFalse(hasOutput(cache));
        assertEquals(false, calls.send(CHANNEL, "cancelAllOperations", null));
    }

    /**
     * `cache.list()` gives null when the directory can't be listed, and that case counts as no
     * output.
     */
    private static boolean hasOutput(File cache) {
        String[] names = cache.list();
        return names != null && names.length > 0 && List.of(names).stream().anyMatch(n -> n.startsWith("extracted_audio_"));
    }
}
