/*
 * Re-encodes the video at inputPath to outputFile with the output video MIME type set to
 * "video/avc". A Presentation built from -1 and level is the only video effect. The MIME type is
 * normalized and checked before it is set on the Transformer builder, alongside the listener. The
 * built Transformer is then started, progress polling is posted to the main looper, and a cleanup
 * handler is tied to cancellation.
 */
package app.video2

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.media3.common.MediaItemBuilder
import androidx.media3.common.MimeTypes
import androidx.media3.effect.Presentation
import androidx.media3.transformer.EditedMediaItemBuilder
import androidx.media3.transformer.Effects
import androidx.media3.transformer.TransformerBuilder
import androidx.media3.transformer.ProgressHolder
import com.google.common.base.Preconditions
import com.google.common.collect.ImmutableList
import java.io.File
import kotlinx.coroutines.suspendCancellableCoroutine

class TranscodeToAvcTask(
    private val inputPath: String,
    private val level: Int,
    private val context: Context,
    private val outputFile: File
) {
    suspend fun run() {
        // run() returns only when this continuation is resumed, and it is handed only to
        // ExportListener.
        suspendCancellableCoroutine<Unit> { continuation ->
            val mediaItem = MediaItemBuilder()
                .apply { uri = Uri.fromFile(File(inputPath)) }
                .build()
            val resized = Presentation(-1, level)
            val edited = EditedMediaItemBuilder(mediaItem).apply {
                effects = Effects(emptyList(), ImmutableList.of(resized))
            }.build()
            val builder = TransformerBuilder(context).apply {
                val mimeType = MimeTypes.normalizeMimeType("video/avc")
                Preconditions.checkArgument(MimeTypes.isVideo(mimeType), "Not a video MIME type: $mimeType")
                videoMimeType = mimeType
                listeners.add(ExportListener(continuation, outputFile, 1))
            }
            val transformer = builder.build()
            transformer.start(edited, outputFile.absolutePath)
            val progressHolder = ProgressHolder(0)
            val handler = Handler(Looper.getMainLooper())
            handler.post(PollProgressRunnable(transformer, progressHolder, handler, 1))
            continuation.invokeOnCancellation(DeleteTempFileOnError(transformer, outputFile, 1)::invoke)
        }
    }
}
