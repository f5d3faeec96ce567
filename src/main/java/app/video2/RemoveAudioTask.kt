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
import s4.v_2

class RemoveAudioTask(
    private val inputPath: String,
    private val context: Context,
    private val outputFile: File
) {
    suspend fun run() {
        // run() returns only when this continuation is resumed, and it is handed only to
        // ExportListener.
        suspendCancellableCoroutine<Unit> { continuation ->
            val mediaItem = a0_2()
                .apply { b = Uri.fromFile(File(inputPath)) }
                .a()
            // Only b is set on the item. No effects list is attached, unlike the other single-file
            // tasks.
            val edited = v_2(mediaItem).apply { b = true }.a()
            val builder = j1_2(context).apply {
                h.a(
                    ExportListener(
                        continuation,
                        outputFile,
                        6
                    )
                )
            }
            val transformer = builder.a()
            transformer.f(edited, outputFile.absolutePath)
            val progressHolder = l5_2(0)
            val handler = Handler(Looper.getMainLooper())
            // Polling runs on the main thread via the main looper.
            handler.post(PollProgressRunnable(transformer, progressHolder, handler, 6))
            continuation.invokeOnCancellation(DeleteTempFileOnError(transformer, outputFile, 5)::invoke)
        }
    }
}
