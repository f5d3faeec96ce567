/*
 * Mirrors the video at inputPath horizontally or vertically and exports it to outputFile.
 * direction picks one ScaleAndRotateTransformation, which becomes the only video effect, with no
 * audio processors; the edited item is then started through a Transformer whose listener is set
 * before build(). Progress polling is then posted to the main looper, and DeleteFileOnFailure,
 * which also gets the progress holder, is registered for cancellation.
 */
package app.video2

import android.content.Context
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
import java.util.Locale
import kotlinx.coroutines.suspendCancellableCoroutine

class FlipVideoTask(
    private val inputPath: String,
    private val direction: String,
    private val context: Context,
    private val outputFile: File
) {
    suspend fun run() {
        // run() returns only when this continuation is resumed, and it is handed only to
        // ExportListener.
        suspendCancellableCoroutine<Unit> { continuation ->
            val mediaItem = MediaItemBuilder().apply {
                uri = android.net.Uri.fromFile(File(inputPath))
            }.build()
            // Lowercasing with Locale.ROOT makes "Horizontal" or "VERTICAL" match on any device
            // locale; any other string falls to else and gives factors 1 and 1, so the export
            // still runs with no mirroring.
            val scale = when (direction.lowercase(Locale.ROOT)) {
                "horizontal" ->  ScaleAndRotateTransformationBuilder().apply {
                    // scaleX of -1 flips across the vertical axis, swapping left and right while
                    // top and bottom stay put.
                    scaleX = -1f
                    scaleY = 1f
                }.build()
                "vertical" ->  ScaleAndRotateTransformationBuilder().apply {
                    scaleX = 1f
                    scaleY = -1f
                }.build()
                else ->  ScaleAndRotateTransformationBuilder().apply {
                    scaleX = 1f
                    scaleY = 1f
                }.build()
            }
            val effects = Effects(emptyList(), ImmutableList.of(scale))
            val edited = EditedMediaItemBuilder(mediaItem).apply {
                this.effects = effects
            }.build()
            val builder = TransformerBuilder(context).apply {
                listeners.add(ExportListener(continuation, outputFile, 4))
            }
            val transformer = builder.build()
            transformer.start(edited, outputFile.absolutePath)
            val progressHolder = ProgressHolder(0)
            val handler = Handler(Looper.getMainLooper())
            handler.post(PollProgressRunnable(transformer, progressHolder, handler, 4))
            continuation.invokeOnCancellation(
                DeleteFileOnFailure(transformer, progressHolder, outputFile)::invoke
            )
        }
    }
}
