package app.video2

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.media3.common.ClippingConfiguration
import androidx.media3.common.ClippingConfigurationBuilder
import androidx.media3.common.MediaItemBuilder
import androidx.media3.common.util.Util
import androidx.media3.transformer.EditedMediaItemBuilder
import androidx.media3.transformer.Effects
import androidx.media3.transformer.TransformerBuilder
import androidx.media3.transformer.ProgressHolder
import com.google.common.base.Preconditions
import java.io.File
import kotlinx.coroutines.suspendCancellableCoroutine

class ClipVideoTask(
    private val inputPath: String,
    private val startMs: Long,
    private val endMs: Long,
    private val context: Context,
    private val outputFile: File
) {
    suspend fun run() {
        // run() returns only when this continuation is resumed, and it is handed only to
        // ExportListener.
        suspendCancellableCoroutine<Unit> { continuation ->
            val mediaClip = ClippingConfiguration(
                ClippingConfigurationBuilder()
                    .apply {
                        // startMs goes in as is, while endMs passes through Util.msToUs first. The two
                        // are not compared here, so an end before the start is not rejected at
                        // this point.
                        setStartPositionMs(startMs)
                        setEndPositionUs(Util.msToUs(endMs))
                    }
            )

            val mediaItem = MediaItemBuilder()
                .apply {
                    uri = Uri.fromFile(File(inputPath))
                    clippingConfiguration = ClippingConfigurationBuilder(mediaClip)
                }
                .build()

            val builder = TransformerBuilder(context).apply {
                listeners.add(
                    ExportListener(
                        continuation,
                        outputFile,
                        8
                    )
                )
            }
            val transformer = builder.build()
            val outputPath = outputFile.absolutePath
            val unsetClipping = ClippingConfiguration.UNSET
            val flattenForSlowMotion = transformer.flattenForSlowMotion
            // Clipping and slow motion flattening cannot be combined
            if (mediaItem.clippingConfiguration != unsetClipping && flattenForSlowMotion) {
                throw IllegalArgumentException("Clipping is not supported when slow motion flattening is requested")
            }
            val edited = EditedMediaItemBuilder(mediaItem).apply {
                // These values are read from the object returned by builder.build(), not from this
                // task's parameters.
                removeAudio = transformer.removeAudio
                removeVideo = transformer.removeVideo
                // The same condition is checked again against the item builder's
                // mediaItem.clippingConfiguration.
                Preconditions.checkArgument(
                    !(this.mediaItem.clippingConfiguration != unsetClipping && flattenForSlowMotion),
                    "Slow motion flattening is not supported when clipping is requested"
                )
                this.flattenForSlowMotion = flattenForSlowMotion
                effects = Effects(transformer.audioProcessors, transformer.videoEffects)
            }.build()
            transformer.start(edited, outputPath)
            val progressHolder = ProgressHolder(0)
            val handler = Handler(Looper.getMainLooper())
            handler.post(PollProgressRunnable(transformer, progressHolder, handler, 8))
            continuation.invokeOnCancellation(DeleteTempFileOnError(transformer, outputFile, 7)::invoke)
        }
    }
}
