package app.video2

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.google.android.gms.internal.measurement.l5_2
import f2.a0_2
import java.io.File
import kotlinx.coroutines.suspendCancellableCoroutine
import m2.d1_2
import s4.j1_2
import s4.v_2
import s4.y_2
import xb.jc_2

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
            val mediaItem = a0_2()
                .apply { b = Uri.fromFile(File(inputPath)) }
                .a()
            // Factors go in unchecked, so zero, negative and NaN values reach d1_2 unchanged.
            val scale = d1_2().apply {
                a = scaleX
                b = scaleY
            }.a()
            val effects = y_2(emptyList(), jc_2.h(scale))
            val edited = v_2(mediaItem).apply { g = effects }.a()
            val builder = j1_2(context).apply {
                h.a(
                    ExportListener(
                        continuation,
                        outputFile,
                        2
                    )
                )
            }
            val transformer = builder.a()
            transformer.f(edited, outputFile.absolutePath)
            val progressHolder = l5_2(0)
            val handler = Handler(Looper.getMainLooper())
            // Posted to the main looper, so polling runs on the main thread whatever thread calls
            // run().
            handler.post(PollProgressRunnable(transformer, progressHolder, handler, 2))
            continuation.invokeOnCancellation(DeleteTempFileOnError(transformer, outputFile, 2)::invoke)
        }
    }
}
