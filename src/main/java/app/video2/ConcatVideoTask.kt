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
        // TempFileCleanupFactory.
        suspendCancellableCoroutine<Unit> { continuation ->
            val mediaItems = inputPaths.map { f ->

                    val mediaItem = a0_2()
                        .apply { b = Uri.fromFile(File(f)) }
                        .a()
                    v_2(mediaItem).a()
            }
            val audioRemoval = jc_2.h(x_2(mediaItems, false))
            val composition = l_2(audioRemoval).a()
            val builder = j1_2(context).apply {
                h.a(
                    TempFileCleanupFactory(
                        continuation,
                        outputFile,
                        5
                    )
                )
            }
            val actual = builder.a()
            actual.e(composition, outputFile.absolutePath)
            val holder = l5_2(0)
            val handler = Handler(Looper.getMainLooper())
            // Polling is posted to the main looper, so it runs on the main thread.
            handler.post(PollProgressRunnable(actual, holder, handler, 5))
            // Registered after e is called; an already cancelled coroutine invokes it at once.
            continuation.invokeOnCancellation(DeleteTempFileOnError(actual, outputFile, 4)::invoke)
        }
    }
}
