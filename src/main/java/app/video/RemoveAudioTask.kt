/*
 * Removes the audio from one video and replies once over the method channel. Every exception is
 * reported as REMOVE_AUDIO_ERROR, with no separate case for cancellation. The finally block calls
 * OperationManager.cancel and cancels the scope.
 */
package app.video

import app.video2.OperationManager
import app.video2.VideoDefaults
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class RemoveAudioTask(
    private val owner: VideoPlugin,
    private val inputPath: String,
    private val result: MethodChannel.Result,
    private val operationId: String,
    private val scope: CoroutineScope,
) {
    suspend fun run() {
        try {
            val output = VideoDefaults.defaults.removeAudio(owner.context, inputPath)
            result.success(output)
        } catch (e: Exception) {
            result.error("REMOVE_AUDIO_ERROR", e.message, null)
        } finally {
            OperationManager.cancel(operationId)
            scope.cancel()
        }
    }
}
