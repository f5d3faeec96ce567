/*
 * Coroutine body that reads a video file's metadata with MediaMetadataRetriever and returns it as
 * a VideoMetadata. It checks that the file exists, reads the duration, size, title, artist or
 * author, rotation and date tags, and takes the byte size from the file. The retriever is released
 * on every path once created. Missing numeric tags become 0, and any failure, such as a parse
 * error on a malformed tag, reaches the caller unchanged.
 */
package app.video2;

import android.media.MediaMetadataRetriever;

import java.io.File;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class VideoMetadataExtractor extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String path;

    public VideoMetadataExtractor(String path, Continuation continuation) {
        super(2, continuation);
        this.path = path;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new VideoMetadataExtractor(this.path, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((VideoMetadataExtractor) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The outer catch passes every throwable through sneakyThrow as is, so checked and
        // unchecked exceptions alike reach the coroutine's caller.
        try {
            ResultKt.throwOnFailure(result);
            File file = new File(this.path);
            if (!file.exists()) {
                // Raised before a retriever is created, so nothing needs releasing on this path.
                throw new IllegalArgumentException("Video file does not exist");
            }
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            try {
                // If the path cannot be opened, setDataSource throws, and the finally block still
                // releases the retriever.
                mediaMetadataRetriever.setDataSource(this.path);
                String durationValue = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                // A missing duration becomes 0, while a non-numeric value makes Long.parseLong
                // throw NumberFormatException.
                long duration = durationValue != null ? Long.parseLong(durationValue) : 0L;
                String widthValue = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                int width = widthValue != null ? Integer.parseInt(widthValue) : 0;
                String heightValue = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                int height = heightValue != null ? Integer.parseInt(heightValue) : 0;
                String title = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);
                String author = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST);
                // Author falls back to the author tag when the artist tag is absent; both may be null.
                if (author == null) {
                    author = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_AUTHOR);
                }
                String rotationValue = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                // The rotation tag holds degrees, such as 90 for a video recorded in portrait;
                // missing means 0.
                int rotation = rotationValue != null ? Integer.parseInt(rotationValue) : 0;
                // The date stays as the raw string from the container, or null.
                String date = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DATE);
                // The size comes from the file system rather than from metadata; length() gives 0
                // if the file vanished after the exists check.
                long fileSize = file.length();
                return new VideoMetadata(duration, width, height, title, author, rotation, fileSize, date);
            } finally {
                // Runs on both normal return and exceptions, freeing the retriever's native
                // resources.
                mediaMetadataRetriever.release();
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns, and its RuntimeException return type only lets this line
            // be written as a throw.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
