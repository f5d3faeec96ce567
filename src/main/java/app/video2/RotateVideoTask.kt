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
            val mediaItem = a0_2()
                .apply { b = Uri.fromFile(File(inputPath)) }
                .a()
            val rotate = d1_2().apply {
                // Kotlin's % keeps the dividend's sign, so negatives are shifted up: -90 gives
                // 270, 450 gives 90, 720 gives 0. NaN stays NaN because NaN < 0 is false.
                c = (rotation % 360).let { if (it < 0) it + 360 else it }
            }.a()
            val effects = y_2(emptyList(), jc_2.h(rotate))
            val edited = v_2(mediaItem).apply { g = effects }.a()
            val builder = j1_2(context).apply {
                h.a(
                    ExportListener(
                        continuation,
                        outputFile,
                        7
                    )
                )
            }
            val transformer = builder.a()
            transformer.f(edited, outputFile.absolutePath)
            val progressHolder = l5_2(0)
            val handler = Handler(Looper.getMainLooper())
            handler.post(PollProgressRunnable(transformer, progressHolder, handler, 7))
            continuation.invokeOnCancellation(DeleteTempFileOnError(transformer, outputFile, 6)::invoke)
        }
    }
}
