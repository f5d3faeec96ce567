/*
 * Copies the video at inputPath to outputFile without its audio track. The edited item only sets
 * removeAudio and gets no effects, so the video is carried over with nothing added. The
 * Transformer is built with its listener attached, started, and then followed by main-looper
 * progress polling and a cancellation cleanup handler.
 */
package app.video2

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.media3.common.MediaItemBuilder
import androidx.media3.transformer.EditedMediaItemBuilder
import androidx.media3.transformer.TransformerBuilder
import androidx.media3.transformer.ProgressHolder
import java.io.File
import kotlinx.coroutines.suspendCancellableCoroutine

class RemoveAudioTask(
    private val inputPath: String,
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
            val edited = EditedMediaItemBuilder(mediaItem).apply { removeAudio = true }.build()
            val builder = TransformerBuilder(context).apply {
                listeners.add(
                    ExportListener(
                        continuation,
                        outputFile,
                        6
                    )
                )
            }
            val transformer = builder.build()
            transformer.start(edited, outputFile.absolutePath)
            val progressHolder = ProgressHolder(0)
            val handler = Handler(Looper.getMainLooper())
            handler.post(PollProgressRunnable(transformer, progressHolder, handler, 6))
            // Registered after start(), so a throw from start() leaves no handler; if the
            // coroutine is already cancelled here, kotlinx runs the handler right away.
            continuation.invokeOnCancellation(DeleteTempFileOnError(transformer, outputFile, 5)::invoke)
        }
    }
}
