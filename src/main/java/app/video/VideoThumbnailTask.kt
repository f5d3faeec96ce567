/*
 * Makes a thumbnail of a video at positionMs and replies once over the method channel. Every
 * exception is reported as THUMBNAIL_ERROR. The finally block calls OperationManager.cancel with
 * the id and cancels the scope.
 */
package app.video

import app.video2.OperationManager
import app.video2.VideoDefaults
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class VideoThumbnailTask(
    private val owner: VideoPlugin,
    private val inputPath: String,
    private val positionMs: Long?,
    private val width: Int?,
    private val height: Int?,
    private val quality: Int,
    private val result: MethodChannel.Result,
    private val operationId: String,
    private val scope: CoroutineScope,
) {
    suspend fun run() {
        try {
            // Width and height go through even when null. A null positionMs throws at the !! and
            // is caught below.
            val thumbnail = VideoDefaults.defaults.getThumbnail(
                quality,
                positionMs!!,
                owner.context,
                width,
                height,
                inputPath,
            )
            result.success(thumbnail)
        } catch (e: Exception) {
            result.error("THUMBNAIL_ERROR", e.message, null)
        } finally {
            OperationManager.cancel(operationId)
            scope.cancel()
        }
    }
}
