/*
 * Rotates the video at inputPath by the given number of degrees and exports it to outputFile. The
 * angle is folded into the 0 to 360 range and set on a single ScaleAndRotateTransformation, which
 * is the only video effect. The item is started through a Transformer whose listener is attached
 * before build(). Progress polling goes to the main looper, and a cleanup handler is registered
 * for cancellation.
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

class RotateVideoTask(
    private val inputPath: String,
    private val rotation: Float,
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
            val rotate = ScaleAndRotateTransformationBuilder().apply {
                // Kotlin % keeps the sign of the dividend, so negatives are shifted up: -90 stays
                // -90 and then becomes 270, and 450 gives 90. -360 yields -0.0, which is not below
                // 0 and stays; NaN also stays.
                rotationDegrees = (rotation % 360).let { if (it < 0) it + 360 else it }
            }.build()
            val effects = Effects(emptyList(), ImmutableList.of(rotate))
            val edited = EditedMediaItemBuilder(mediaItem).apply { this.effects = effects }.build()
            val builder = TransformerBuilder(context).apply {
                listeners.add(
                    ExportListener(
                        continuation,
                        outputFile,
                        7
                    )
                )
            }
            val transformer = builder.build()
            transformer.start(edited, outputFile.absolutePath)
            val progressHolder = ProgressHolder(0)
            val handler = Handler(Looper.getMainLooper())
            handler.post(PollProgressRunnable(transformer, progressHolder, handler, 7))
            continuation.invokeOnCancellation(DeleteTempFileOnError(transformer, outputFile, 6)::invoke)
        }
    }
}
