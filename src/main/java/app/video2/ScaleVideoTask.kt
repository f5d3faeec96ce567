/*
 * Resizes the video at inputPath by separate horizontal and vertical factors and exports it to
 * outputFile. Both factors go into one ScaleAndRotateTransformation, which is the only video
 * effect, with no audio processors. The Transformer gets its listener before build() and is
 * started on the edited item. Progress polling is then posted to the main looper, and a cleanup
 * handler is attached to cancellation.
 */
package app.video2

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.media3.common.MediaItemBuilder
import androidx.media3.effect.ScaleAndRotateTransformationBuilder
import androidx.media3.transformer.EditedMediaItemBuilder
import androidx.media3.transformer.Effects
import androidx.media3.transformer.TransformerBuilder
import androidx.media3.transformer.ProgressHolder
import com.google.common.collect.ImmutableList
import java.io.File
import kotlinx.coroutines.suspendCancellableCoroutine

class ScaleVideoTask(
    private val inputPath: String,
    private val scaleX: Float,
    private val scaleY: Float,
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
            // Factors go in unchecked, so zero, negative and NaN values reach
            // ScaleAndRotateTransformationBuilder unchanged.
            val scale = ScaleAndRotateTransformationBuilder().apply {
                // this@ScaleVideoTask is needed because inside apply the bare names scaleX and
                // scaleY resolve to the builder's own properties, so without it each would be
                // assigned to itself.
                scaleX = this@ScaleVideoTask.scaleX
                scaleY = this@ScaleVideoTask.scaleY
            }.build()
            val effects = Effects(emptyList(), ImmutableList.of(scale))
            val edited = EditedMediaItemBuilder(mediaItem).apply { this.effects = effects }.build()
            val builder = TransformerBuilder(context).apply {
                listeners.add(
                    ExportListener(
                        continuation,
                        outputFile,
                        2
                    )
                )
            }
            val transformer = builder.build()
            transformer.start(edited, outputFile.absolutePath)
            val progressHolder = ProgressHolder(0)
            val handler = Handler(Looper.getMainLooper())
            // Posting to the main looper runs the polling runnable on the main thread, whatever
            // thread run() was called on.
            handler.post(PollProgressRunnable(transformer, progressHolder, handler, 2))
            continuation.invokeOnCancellation(DeleteTempFileOnError(transformer, outputFile, 2)::invoke)
        }
    }
}
