package app.video2

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.google.android.gms.internal.measurement.l5_2
import f2.a0_2
import f2.b0_2
import f2.c0_2
import i2.Util
import java.io.File
import kotlinx.coroutines.suspendCancellableCoroutine
import s4.j1_2
import s4.v_2
import s4.y_2
import xb.sh_2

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
            val mediaClip = c0_2(
                b0_2()
                    .apply {
                        // startMs goes in as is, while endMs passes through Util.msToUs first. The two
                        // are not compared here, so an end before the start is not rejected at
                        // this point.
                        c(startMs)
                        b(Util.msToUs(endMs))
                    }
            )

            val mediaItem = a0_2()
                .apply {
                    b = Uri.fromFile(File(inputPath))
                    d = b0_2(mediaClip)
                }
                .a()

            val builder = j1_2(context).apply {
                h.a(
                    ExportListener(
                        continuation,
                        outputFile,
                        8
                    )
                )
            }
            val transformer = builder.a()
            val outputPath = outputFile.absolutePath
            val unsetClipping = c0_2.g
            val flattenForSlowMotion = transformer.g
            // Clipping and slow motion flattening cannot be combined
            if (mediaItem.e != unsetClipping && flattenForSlowMotion) {
                throw IllegalArgumentException("Clipping is not supported when slow motion flattening is requested")
            }
            val edited = v_2(mediaItem).apply {
                // These values are read from the object returned by builder.a(), not from this
                // task's parameters.
                b = transformer.e
                c = transformer.f
                // The same condition is checked again against a.e inside the item builder.
                sh_2.c(
                    "Slow motion flattening is not supported when clipping is requested",
                    !(a.e != unsetClipping && flattenForSlowMotion)
                )
                d = flattenForSlowMotion
                g = y_2(transformer.c, transformer.d)
            }.a()
            transformer.f(edited, outputPath)
            val progressHolder = l5_2(0)
            val handler = Handler(Looper.getMainLooper())
            handler.post(PollProgressRunnable(transformer, progressHolder, handler, 8))
            continuation.invokeOnCancellation(DeleteTempFileOnError(transformer, outputFile, 7)::invoke)
        }
    }
}
