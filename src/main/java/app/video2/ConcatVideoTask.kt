package app.video2

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.google.android.gms.internal.measurement.l5_2
import f2.a0_2
import java.io.File
import kotlinx.coroutines.suspendCancellableCoroutine
import s4.j1_2
import s4.l_2
import s4.v_2
import s4.x_2
import xb.jc_2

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

                    val mediaItem = a0_2()
                        .apply { b = Uri.fromFile(File(path)) }
                        .a()
                    v_2(mediaItem).a()
            }
            val sequences = jc_2.h(x_2(mediaItems, false))
            val composition = l_2(sequences).a()
            val builder = j1_2(context).apply {
                h.a(
                    ExportListener(
                        continuation,
                        outputFile,
                        5
                    )
                )
            }
            val transformer = builder.a()
            transformer.e(composition, outputFile.absolutePath)
            val progressHolder = l5_2(0)
            val handler = Handler(Looper.getMainLooper())
            // Polling is posted to the main looper, so it runs on the main thread.
            handler.post(PollProgressRunnable(transformer, progressHolder, handler, 5))
            // Registered after e is called; an already cancelled coroutine invokes it at once.
            continuation.invokeOnCancellation(DeleteTempFileOnError(transformer, outputFile, 4)::invoke)
        }
    }
}
