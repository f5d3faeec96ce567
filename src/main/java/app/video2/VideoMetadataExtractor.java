package app.video2;

import android.media.MediaMetadataRetriever;

import java.io.File;

import continuation.ContinuationHandle;
import core.UnitValue;
import function.BinaryFunction;
import intrinsic.CoroutineState;
import lambda.SuspendBlock;
import scope.TaskScope;
import util.ResultChecks;

/**
 * Reads duration, size, rotation and text tags of a local video file into VideoMetadata.
 */
public final class VideoMetadataExtractor extends SuspendBlock implements BinaryFunction {
    public final String $path;

    public VideoMetadataExtractor(String str, ContinuationHandle continuation) {
        super(2, continuation);
        this.$path = str;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new VideoMetadataExtractor(this.$path, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VideoMetadataExtractor) create((TaskScope) obj, (ContinuationHandle) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
            ResultChecks.throwOnFailure(obj);
            String str = this.$path;
            File file = new File(str);
            // A missing file fails before a retriever is created, so nothing needs releasing.
            if (!file.exists()) {
                throw new IllegalArgumentException("Video file does not exist".toString());
            }
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            try {
                mediaMetadataRetriever.setDataSource(str);
                String value = mediaMetadataRetriever.extractMetadata(9);
                // Absent numeric tags become 0; a non-numeric tag makes the parse throw
                // NumberFormatException.
                long j = value != null ? Long.parseLong(value) : 0L;
                String value2 = mediaMetadataRetriever.extractMetadata(18);
                int i = value2 != null ? Integer.parseInt(value2) : 0;
                String value3 = mediaMetadataRetriever.extractMetadata(19);
                int i2 = value3 != null ? Integer.parseInt(value3) : 0;
                String cdAlbumTitle = mediaMetadataRetriever.extractMetadata(7);
                String cdAlbumArtist = mediaMetadataRetriever.extractMetadata(2);
                // Author falls back to tag 3 when tag 2 is absent; both may be null.
                if (cdAlbumArtist == null) {
                    cdAlbumArtist = mediaMetadataRetriever.extractMetadata(3);
                }
                String rotation = mediaMetadataRetriever.extractMetadata(24);
                int i3 = rotation != null ? Integer.parseInt(rotation) : 0;
                String cdAlbumDate = mediaMetadataRetriever.extractMetadata(5);
                // Size comes from the file on disk, not from the retriever.
                long fileSize = file.length();
                return new VideoMetadata(j, i, i2, cdAlbumTitle, cdAlbumArtist, i3, fileSize, cdAlbumDate);
            } finally {
                mediaMetadataRetriever.release();
            }
        } catch (Throwable throwable) {
            // Checked exceptions pass through unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
