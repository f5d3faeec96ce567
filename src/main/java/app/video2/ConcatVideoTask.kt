/*
 * Joins the files at inputPaths into one export at outputFile by putting them, in list order, into
 * a single sequence of a Composition and starting a Transformer on it. Each path becomes a file
 * Uri wrapped in an edited item with no effects. The listener is attached to the builder before
 * build(), then start() runs, progress polling is posted to the main looper, and a cancellation
 * handler is registered last.
 */
package app.video2

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.media3.common.MediaItemBuilder
import androidx.media3.transformer.CompositionBuilder
import androidx.media3.transformer.EditedMediaItemBuilder
import androidx.media3.transformer.EditedMediaItemSequence
import androidx.media3.transformer.TransformerBuilder
import androidx.media3.transformer.ProgressHolder
import com.google.common.collect.ImmutableList
import java.io.File
import kotlinx.coroutines.suspendCancellableCoroutine

class ConcatVideoTask(
    private val inputPaths: List<String>,
    private val context: Context,
    private val outputFile: File
) {
    suspend fun run() {
        // run() returns only when this continuation is resumed, and it is handed only to
        // ExportListener.
        suspendCancellableCoroutine<Unit> { continuation ->
            val mediaItems = inputPaths.map { path ->

                    val mediaItem = MediaItemBuilder()
                        .apply { uri = Uri.fromFile(File(path)) }
                        .build()
                    EditedMediaItemBuilder(mediaItem).build()
            }
            // map keeps list order, so the output follows inputPaths; an empty list yields an
            // empty sequence, which nothing here rejects.
            val sequences = ImmutableList.of(EditedMediaItemSequence(mediaItems, false))
            val composition = CompositionBuilder(sequences).build()
            val builder = TransformerBuilder(context).apply {
                listeners.add(
                    ExportListener(
                        continuation,
                        outputFile,
                        5
                    )
                )
            }
            val transformer = builder.build()
            transformer.start(composition, outputFile.absolutePath)
            val progressHolder = ProgressHolder(0)
            val handler = Handler(Looper.getMainLooper())
            handler.post(PollProgressRunnable(transformer, progressHolder, handler, 5))
            continuation.invokeOnCancellation(DeleteTempFileOnError(transformer, outputFile, 4)::invoke)
        }
    }
}
