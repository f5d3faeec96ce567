package app.video2

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.internal.measurement.l5_2
import f2.a0_2
import java.io.File
import java.util.Locale
import kotlinx.coroutines.suspendCancellableCoroutine
import m2.d1_2
import s4.j1_2
import s4.v_2
import s4.y_2
import xb.jc_2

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
            val mediaItem = a0_2().apply {
                b = android.net.Uri.fromFile(File(inputPath))
            }.a()
            // Locale.ROOT keeps the match the same on every device locale. Any other value,
            // including empty, gets factors 1 and 1.
            val scale = when (direction.lowercase(Locale.ROOT)) {
                "horizontal" ->  d1_2().apply {
                    a = -1f
                    b = 1f
                }.a()
                "vertical" ->  d1_2().apply {
                    a = 1f
                    b = -1f
                }.a()
                else ->  d1_2().apply {
                    a = 1f
                    b = 1f
                }.a()
            }
            val effects = y_2(emptyList(), jc_2.h(scale))
            val edited = v_2(mediaItem).apply {
                g = effects
            }.a()
            val builder = j1_2(context).apply {
                h.a(ExportListener(continuation, outputFile, 4))
            }
            val transformer = builder.a()
            transformer.f(edited, outputFile.absolutePath)
            val progressHolder = l5_2(0)
            val handler = Handler(Looper.getMainLooper())
            // Posted to the main looper, so polling runs on the main thread whatever thread calls
            // run().
            handler.post(PollProgressRunnable(transformer, progressHolder, handler, 4))
            // Registered after f starts the export; if the coroutine is already cancelled, the
            // handler runs at once.
            continuation.invokeOnCancellation(
                DeleteFileOnFailure(transformer, progressHolder, outputFile)::invoke
            )
        }
    }
}
