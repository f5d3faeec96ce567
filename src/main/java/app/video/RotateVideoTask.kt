/*
 * Rotates one video by the given degrees and replies once over the method channel. Every exception
 * is reported as ROTATE_ERROR. The finally block calls OperationManager.cancel with the id and
 * cancels the scope.
 */
package app.video

import app.video2.OperationManager
import app.video2.VideoDefaults
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class RotateVideoTask(
    private val owner: VideoPlugin,
    private val inputPath: String,
    private val degrees: Float?,
    private val result: MethodChannel.Result,
    private val operationId: String,
    private val scope: CoroutineScope,
) {
    suspend fun run() {
        try {
            // If degrees is null, the !! throws a NullPointerException. The catch below reports it
            // as ROTATE_ERROR.
            val output = VideoDefaults.defaults.rotateVideo(owner.context, inputPath, degrees!!)
            result.success(output)
        } catch (e: Exception) {
            result.error("ROTATE_ERROR", e.message, null)
        } finally {
            OperationManager.cancel(operationId)
            scope.cancel()
        }
    }
}
