package app.video2

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.google.android.gms.internal.measurement.l5_2
import f2.a0_2
import f2.s0_2
import java.io.File
import kotlinx.coroutines.suspendCancellableCoroutine
import m2.a1_2
import s4.j1_2
import s4.v_2
import s4.y_2
import xb.jc_2
import xb.sh_2

class TranscodeToAvcTask(
    private val inputPath: String,
    private val level: Int,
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
            // level is passed as given, with no range check here.
            val resized = a1_2(-1, level)
            val edited = v_2(mediaItem).apply {
                g = y_2(emptyList(), jc_2.h(resized))
            }.a()
            val builder = j1_2(context).apply {
                // The output type is fixed here, whatever codec the input uses.
                val mimeType = s0_2.m("video/avc")
                // Checked before being stored in c; keep this order.
                sh_2.c("Not a video MIME type: $mimeType", s0_2.l(mimeType))
                c = mimeType
                h.a(ExportListener(continuation, outputFile, 1))
            }
            val transformer = builder.a()
            transformer.f(edited, outputFile.absolutePath)
            val progressHolder = l5_2(0)
            val handler = Handler(Looper.getMainLooper())
            // Posted to the main looper, so polling runs on the main thread.
            handler.post(PollProgressRunnable(transformer, progressHolder, handler, 1))
            continuation.invokeOnCancellation(DeleteTempFileOnError(transformer, outputFile, 1)::invoke)
        }
    }
}
