/*
 * Reads a video's metadata on the IO dispatcher and converts it to a map of eight keys. That map
 * is then sent through sendMetadata on the main dispatcher. Any failure, including a failed cast
 * to VideoMetadata, goes to sendMetadataError, also on main. Unlike the other tasks, this one
 * takes no operation id or scope and does no cleanup.
 */
package app.video

import app.video2.VideoMetadata
import app.video2.VideoMetadataExtractor
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class VideoInfoTask(
    private val owner: VideoPlugin,
    private val inputPath: String,
    private val result: MethodChannel.Result,
) {
    suspend fun run() {
        try {
            val metadata = withContext(Dispatchers.IO) {
                VideoMetadataExtractor(inputPath, null).invokeSuspend(Unit) as VideoMetadata
            }
            // The values are copied as they are, so a null field in metadata stays null in the
            // map.
            val info = mapOf(
                "duration" to metadata.duration,
                "width" to metadata.width,
                "height" to metadata.height,
                "title" to metadata.title,
                "author" to metadata.author,
                "rotation" to metadata.rotation,
                "fileSize" to metadata.fileSize,
                "date" to metadata.date,
            )
            // Results are delivered on the main thread
            withContext(Dispatchers.Main) {
                sendMetadata(result, info)
            }
        } catch (e: Exception) {
            // The error path also switches to the main dispatcher before it replies.
            withContext(Dispatchers.Main) {
                sendMetadataError(result, e)
            }
        }
    }
}
