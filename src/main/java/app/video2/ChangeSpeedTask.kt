package app.video2

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.media3.common.MediaItemBuilder
import androidx.media3.common.audio.SonicAudioProcessor
import androidx.media3.effect.SpeedChangeEffect
import androidx.media3.transformer.EditedMediaItemBuilder
import androidx.media3.transformer.Effects
import androidx.media3.transformer.TransformerBuilder
import androidx.media3.transformer.ProgressHolder
import com.google.common.collect.ImmutableList
import java.io.File
import kotlinx.coroutines.suspendCancellableCoroutine

class ChangeSpeedTask(
    private val inputPath: String,
    private val speed: Float,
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
            // The same speed goes to both SpeedChangeEffect and SonicAudioProcessor. It has no range
            // check, so zero, negative or NaN values pass through unchanged.
            val speedEffect = SpeedChangeEffect(speed)
            val sonic = SonicAudioProcessor().apply {
                // Only a changed speed is stored and flagged as pending
                if (this.speed != this@ChangeSpeedTask.speed) {
                    this.speed = this@ChangeSpeedTask.speed
                    pendingSonicRecreation = true
                }
            }
            val effects = Effects(ImmutableList.of(sonic), ImmutableList.of(speedEffect))
            val edited = EditedMediaItemBuilder(mediaItem).apply { this.effects = effects }.build()
            val builder = TransformerBuilder(context).apply {
                listeners.add(
                    ExportListener(
                        continuation,
                        outputFile,
                        0
                    )
                )
            }
            val transformer = builder.build()
            transformer.start(edited, outputFile.absolutePath)
            val progressHolder = ProgressHolder(0)
            val handler = Handler(Looper.getMainLooper())
            // Posted to the main looper, so polling runs on the main thread whatever thread calls
            // run().
            handler.post(PollProgressRunnable(transformer, progressHolder, handler, 0))
            continuation.invokeOnCancellation(DeleteTempFileOnError(transformer, outputFile, 0)::invoke)
        }
    }
}
