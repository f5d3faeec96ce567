package app.video2

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.google.android.gms.internal.measurement.l5_2
import f2.a0_2
import g2.i_2
import java.io.File
import kotlinx.coroutines.suspendCancellableCoroutine
import m2.h1_2
import s4.j1_2
import s4.v_2
import s4.y_2
import xb.jc_2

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
            val mediaItem = a0_2()
                .apply { b = Uri.fromFile(File(inputPath)) }
                .a()
            // The same speed goes to both h1_2 and i_2. It has no range check, so zero, negative
            // or NaN values pass through unchanged.
            val speedEffect = h1_2(speed)
            val sonic = i_2().apply {
                // Only a changed speed is stored and flagged as pending
                if (c != speed) {
                    c = speed
                    i = true
                }
            }
            val effects = y_2(jc_2.h(sonic), jc_2.h(speedEffect))
            val edited = v_2(mediaItem).apply { g = effects }.a()
            val builder = j1_2(context).apply {
                h.a(
                    ExportListener(
                        continuation,
                        outputFile,
                        0
                    )
                )
            }
            val transformer = builder.a()
            transformer.f(edited, outputFile.absolutePath)
            val progressHolder = l5_2(0)
            val handler = Handler(Looper.getMainLooper())
            // Posted to the main looper, so polling runs on the main thread whatever thread calls
            // run().
            handler.post(PollProgressRunnable(transformer, progressHolder, handler, 0))
            continuation.invokeOnCancellation(DeleteTempFileOnError(transformer, outputFile, 0)::invoke)
        }
    }
}
