/*
 * Serves a Flutter method channel for video edits and a companion event channel for progress.
 * onAttachedToEngine must run first, since it sets context and installs both handlers.
 * onMethodCall starts most methods through start, which registers a fresh main-thread scope in
 * OperationManager before launching the work. Trim, speed, compress and crop finish through reply,
 * which answers once and unregisters the operation. onDetachedFromEngine removes the handler and
 * calls OperationManager.cancelAll.
 */
package app.video

import android.content.Context
import app.video2.OperationManager
import app.video2.ProgressReporter
import app.video2.VideoDefaults
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import io.flutter.embedding.engine.plugins.FlutterPluginBinding

/**
 * The video editing plugin: each export call runs as an operation with its own scope, kept in
 * OperationManager under a new id (or the "id" argument) so that it can be cancelled; progress
 * goes to the event channel.
 */
class VideoPlugin : FlutterPlugin, MethodChannel.MethodCallHandler {
    lateinit var context: Context
    private var channel: MethodChannel? = null

    override fun onAttachedToEngine(binding: FlutterPluginBinding) {
        context = binding.context
        channel = MethodChannel(binding.messenger, CHANNEL).apply { setMethodCallHandler(this@VideoPlugin) }
        EventChannel(binding.messenger, "$CHANNEL/progress").setStreamHandler(object : EventChannel.StreamHandler {
            override fun onListen(arguments: Any?, events: EventChannel.EventSink) {
                // ProgressReporter's callback is pointed at the Dart side's sink while it listens,
                // and onCancel sets it back to null.
                ProgressReporter.holder.instance.callback = events
            }

            override fun onCancel(arguments: Any?) {
                ProgressReporter.holder.instance.callback = null
            }
        })
    }

    override fun onDetachedFromEngine(binding: FlutterPluginBinding) {
        // Removing the handler first stops further calls from reaching onMethodCall.
        channel?.setMethodCallHandler(null)
        OperationManager.cancelAll()
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // A missing path is passed on as an empty string rather than failing here.
        val path = call.argument<String>("path") ?: ""
        // Numbers are read as Number because the channel codec may deliver a Dart int as Integer
        // or Long; each use converts explicitly.
        fun number(key: String) = call.argument<Number>(key)
        val media = VideoDefaults.defaults
        when (call.method) {
            "extractAudio" -> start(call) { id, scope -> ExtractAudioTask(this, path, result, id, scope).run() }
            "flipVideo" -> start(call) { id, scope -> FlipVideoTask(this, path, call.argument<String>("direction") ?: "", result, id, scope).run() }
            "mergeVideos" -> start(call) { id, scope -> MergeVideosTask(this, call.argument<List<String>>("paths") ?: emptyList(), result, id, scope).run() }
            "removeAudio" -> start(call) { id, scope -> RemoveAudioTask(this, path, result, id, scope).run() }
            "rotateVideo" -> start(call) { id, scope -> RotateVideoTask(this, path, number("degrees")?.toFloat(), result, id, scope).run() }
            "getVideoInfo" -> OperationScope().launch { VideoInfoTask(this@VideoPlugin, path, result).run() }
            "getThumbnail" -> start(call) { id, scope ->
                VideoThumbnailTask(this, path, number("positionMs")?.toLong() ?: 0L, number("width")?.toInt(), number("height")?.toInt(),
                    number("quality")?.toInt() ?: 80, result, id, scope).run()
            }
            "trimVideo" -> start(call) { id, scope ->
                reply(result, "TRIM_ERROR", id, scope) { media.trimVideo(context, path, number("startMs")!!.toLong(), number("endMs")!!.toLong()) }
            }
            "changeSpeed" -> start(call) { id, scope -> reply(result, "SPEED_ERROR", id, scope) { media.changeSpeed(context, path, number("speed")!!.toFloat()) } }
            "compressVideo" -> start(call) { id, scope -> reply(result, "COMPRESS_ERROR", id, scope) { media.compressVideo(context, path, number("height")!!.toInt()) } }
            "cropVideo" -> start(call) { id, scope ->
                reply(result, "CROP_ERROR", id, scope) { media.cropVideo(context, path, call.argument<String>("aspectRatio") ?: "") }
            }
            "cancelOperation" -> {
                // A missing id cancels the empty id, and success(null) is sent either way.
                OperationManager.cancel(call.argument<String>("id") ?: "")
                result.success(null)
            }
            "cancelAllOperations" -> result.success(OperationManager.cancelAll())
            else -> result.notImplemented()
        }
    }

    private fun start(call: MethodCall, block: suspend (String, CoroutineScope) -> Unit) {
        // Work is registered under its id before launch, so a cancelOperation for that id can
        // reach it as soon as start returns.
        val id = call.argument<String>("id") ?: OperationManager.generateId()
        val scope = OperationScope()
        OperationManager.operations[id] = scope
        scope.launch { block(id, scope) }
    }

    /**
     * Replies exactly once. Success carries the export's value; any Exception becomes an error
     * with the given code and its message. That includes a NullPointerException from a missing
     * required number such as startMs, and the CancellationException of a cancelled operation.
     * finally drops the id and cancels the operation's scope.
     */
    private suspend fun reply(result: MethodChannel.Result, code: String, id: String, scope: CoroutineScope, export: suspend () -> String) {
        try {
            result.success(export())
        } catch (e: Exception) {
            result.error(code, e.message, null)
        } finally {
            OperationManager.cancel(id)
            scope.cancel()
        }
    }

    private class OperationScope : CoroutineScope {
        /**
         * SupervisorJob gives each scope its own root job, so cancelling one operation stops only
         * that operation. getVideoInfo uses such a scope without entering it in
         * OperationManager.operations, so no id reaches it.
         */
        override val coroutineContext: CoroutineContext = Dispatchers.Main + SupervisorJob()
    }

    companion object {
        /**
         * The progress event channel's name is this value with "/progress" appended.
         */
        const val CHANNEL = "app/video_editor"
    }
}

/**
 * Replies with the metadata map; sendMetadataError replies under the code VIDEO_INFO_ERROR with
 * the exception's message.
 */
internal fun sendMetadata(result: MethodChannel.Result, info: Map<String, Any?>) = result.success(info)

internal fun sendMetadataError(result: MethodChannel.Result, error: Exception) = result.error("VIDEO_INFO_ERROR", error.message, null)
