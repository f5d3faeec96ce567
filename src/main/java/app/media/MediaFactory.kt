/*
 * Runs video edits as hand-written suspend state machines. A suspend wrapper hands its caller's
 * continuation through cps to the matching continuation-passing member. That member builds or
 * reuses a frame and passes it to steps, which runs validation and file creation as blocks on the
 * IO dispatcher through io and onIo, then starts the export lambda. Whenever a step suspends,
 * COROUTINE_SUSPENDED is returned. The frame's label and result are the only state carried from
 * one entry to the next. getThumbnail skips steps and makes a single IO call.
 */
package app.media

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.media3.common.MediaItemBuilder
import androidx.media3.transformer.EditedMediaItemBuilder
import androidx.media3.transformer.TransformerBuilder
import app.video2.*
import androidx.media3.transformer.ProgressHolder
import java.io.ByteArrayOutputStream
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import util.ResultChecks

/**
 * The video editing operations. Each member checks its input, makes its output file and runs its
 * export, suspending at each step; its frame (app.video2.*Continuation) re-enters it at the step
 * in its label. The suspend forms are the ones Kotlin callers use.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class MediaFactory(variant: Int, flags: Int) {
    /**
     * On the JVM a suspend function takes a trailing Continuation, so without its own JVM name
     * this wrapper would share a signature with the explicit extractAudio below; the lambda's
     * three-argument call resolves to that explicit form.
     */
    @JvmName("extractAudioSuspend")
    suspend fun extractAudio(context: Context, inputPath: String): String = cps { extractAudio(context, inputPath, it) }

    @JvmName("flipVideoSuspend")
    suspend fun flipVideo(context: Context, inputPath: String, direction: String): String = cps { flipVideo(context, inputPath, direction, it) }

    @JvmName("cropVideoSuspend")
    suspend fun cropVideo(context: Context, inputPath: String, aspectRatio: String): String = cps { cropVideo(context, inputPath, aspectRatio, it) }

    @JvmName("compressVideoSuspend")
    suspend fun compressVideo(context: Context, inputPath: String, height: Int): String = cps { compressVideo(context, inputPath, height, it) }

    @JvmName("rotateVideoSuspend")
    suspend fun rotateVideo(context: Context, inputPath: String, degrees: Float): String = cps { rotateVideo(context, inputPath, degrees, it) }

    @JvmName("changeSpeedSuspend")
    suspend fun changeSpeed(context: Context, inputPath: String, speed: Float): String = cps { changeSpeed(context, inputPath, speed, it) }

    @JvmName("trimVideoSuspend")
    suspend fun trimVideo(context: Context, inputPath: String, startMs: Long, endMs: Long): String = cps { trimVideo(context, inputPath, startMs, endMs, it) }

    @JvmName("removeAudioSuspend")
    suspend fun removeAudio(context: Context, inputPath: String): String = cps { removeAudio(context, inputPath, it) }

    @JvmName("mergeVideosSuspend")
    suspend fun mergeVideos(context: Context, inputPaths: List<String>): String = cps { mergeVideos(context, inputPaths, it) }

    @JvmName("getThumbnailSuspend")
    suspend fun getThumbnail(quality: Int, positionMs: Long, context: Context, width: Int?, height: Int?, inputPath: String): ByteArray =
        cps { getThumbnail(quality, positionMs, context, width, height, inputPath, it) }

    /** Extract audio: the .aac output of the item with its video removed. */
    fun extractAudio(context: Context?, inputPath: String?, completion: Continuation<Any?>): Any? {
        val f = completion as? ExtractAudioContinuation
        // A frame with the sign bit set in its label is re-entering: subtracting MIN clears the
        // bit, so MIN + 2 becomes 2, and its saved fields are reused. Any other completion gets a
        // fresh frame that holds the arguments and wraps completion.
        val frame = if (f != null && f.label and MIN != 0) f.apply { label -= MIN } else ExtractAudioContinuation(this, completion).apply { this.context = context; this.inputPath = inputPath }
        // The validator and creator are built from the frame's fields when their step runs, so a
        // re-entry sees the arguments saved at the first call; the export lambda receives the File
        // from the creator step.
        return steps(frame, frame.label, frame.result, { frame.label = it }, { InputPathValidator(frame.inputPath, null) }, { ExtractedAudioFileCreator(frame.context, null) }) { file ->
            suspend { exportAudio(frame.inputPath, frame.context, file); file.absolutePath }
        }
    }

    /** Flip in a direction. */
    fun flipVideo(context: Context?, inputPath: String?, direction: String?, completion: Continuation<Any?>): Any? {
        val f = completion as? FlipContinuation
        val frame = if (f != null && f.label and MIN != 0) f.apply { label -= MIN } else FlipContinuation(this, completion).apply { this.context = context; this.inputPath = inputPath; this.direction = direction }
        return steps(frame, frame.label, frame.result, { frame.label = it }, { DirectionValidator(frame.inputPath, frame.direction, null) }, { FlipTempFileCreator(frame.context, null) }) { file ->
            frame.outputFile = file
            suspend { FlipVideoTask(frame.inputPath, frame.direction, frame.context, file).run(); file.absolutePath }
        }
    }

    /** Crop to an aspect ratio "w:h", scaling the source size from its metadata. */
    fun cropVideo(context: Context?, inputPath: String?, aspectRatio: String?, completion: Continuation<Any?>): Any? {
        val f = completion as? CropContinuation
        val frame = if (f != null && f.label and MIN != 0) f.apply { label -= MIN } else CropContinuation(this, completion).apply { this.context = context; this.inputPath = inputPath; this.aspectRatio = aspectRatio }
        return steps(frame, frame.label, frame.result, { frame.label = it }, { AspectRatioValidator(frame.inputPath, frame.aspectRatio, null) }, { CroppedFileCreator(frame.context, null) }) { file ->
            suspend {
                // The source size is read on Dispatchers.IO, with MetadataReader cast to the
                // scope-receiving suspend block that withContext runs, yielding two floats.
                val size = withContext(Dispatchers.IO, MetadataReader(MediaMetadataRetriever(), frame.inputPath, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Pair<Float, Float>)
                // The ratio string must split into at least two numbers: "4" fails destructuring
                // with IndexOutOfBoundsException, a non-number fails toFloat, and parts after the
                // second are ignored.
                val (w, h) = frame.aspectRatio.split(":").map { it.toFloat() }
                val sourceRatio = size.first / size.second
                // Only the axis that is too long for the target ratio shrinks; the other stays 1.
                // With size (1920, 1080) and "1:1", sourceRatio 1.78 exceeds 1, so scaleX = 1 /
                // 1.78 = 0.5625 and scaleY = 1. With size (1080, 1920), scaleX = 1 and scaleY =
                // 0.5625.
                val scaleX = if (sourceRatio > w / h) (w / h) / sourceRatio else 1f
                val scaleY = if (sourceRatio > w / h) 1f else sourceRatio / (w / h)
                ScaleVideoTask(frame.inputPath, scaleX, scaleY, frame.context, file).run()
                file.absolutePath
            }
        }
    }

    /** Compress to a height, as AVC. */
    fun compressVideo(context: Context?, inputPath: String?, height: Int, completion: Continuation<Any?>): Any? {
        val f = completion as? CompressContinuation
        val frame = if (f != null && f.label and MIN != 0) f.apply { label -= MIN } else CompressContinuation(this, completion).apply { this.context = context; this.inputPath = inputPath; this.height = height }
        return steps(frame, frame.label, frame.result, { frame.label = it }, { ResizeInputValidator(frame.inputPath, frame.height, null) }, { CompressedFileCreator(frame.context, null) }) { file ->
            suspend { TranscodeToAvcTask(frame.inputPath, frame.height, frame.context, file).run(); file.absolutePath }
        }
    }

    /** Rotate by a multiple of 90 degrees. */
    fun rotateVideo(context: Context?, inputPath: String?, degrees: Float, completion: Continuation<Any?>): Any? {
        val f = completion as? RotateContinuation
        val frame = if (f != null && f.label and MIN != 0) f.apply { label -= MIN } else RotateContinuation(this, completion).apply { this.context = context; this.inputPath = inputPath; this.degrees = degrees }
        return steps(frame, frame.label, frame.result, { frame.label = it }, { RotationValidator(frame.inputPath, frame.degrees, null) }, { RotatedFileCreator(frame.context, null) }) { file ->
            suspend { RotateVideoTask(frame.inputPath, frame.degrees, frame.context, file).run(); file.absolutePath }
        }
    }

    /** Change the playback speed. */
    fun changeSpeed(context: Context?, inputPath: String?, speed: Float, completion: Continuation<Any?>): Any? {
        val f = completion as? SpeedContinuation
        val frame = if (f != null && f.label and MIN != 0) f.apply { label -= MIN } else SpeedContinuation(this, completion).apply { this.context = context; this.inputPath = inputPath; speedFactor = speed }
        return steps(frame, frame.label, frame.result, { frame.label = it }, { ValidateSpeedParams(frame.inputPath, frame.speedFactor, null) }, { SpeedAdjustedFileCreator(frame.context, null) }) { file ->
            suspend { ChangeSpeedTask(frame.inputPath, frame.speedFactor, frame.context, file).run(); file.absolutePath }
        }
    }

    /** Trim to [startMs, endMs]. */
    fun trimVideo(context: Context?, inputPath: String?, startMs: Long, endMs: Long, completion: Continuation<Any?>): Any? {
        val f = completion as? TrimContinuation
        val frame = if (f != null && f.label and MIN != 0) f.apply { label -= MIN } else TrimContinuation(this, completion).apply { this.context = context; this.inputPath = inputPath; startTime = startMs; endTime = endMs }
        return steps(frame, frame.label, frame.result, { frame.label = it }, { TimeRangeValidator(frame.startTime, frame.endTime, frame.inputPath, null) }, { TrimmedFileCreator(frame.context, null) }) { file ->
            suspend { ClipVideoTask(frame.inputPath, frame.startTime, frame.endTime, frame.context, file).run(); file.absolutePath }
        }
    }

    /** Remove the audio. */
    fun removeAudio(context: Context?, inputPath: String?, completion: Continuation<Any?>): Any? {
        val f = completion as? RemoveAudioContinuation
        val frame = if (f != null && f.label and MIN != 0) f.apply { label -= MIN } else RemoveAudioContinuation(this, completion).apply { this.context = context; this.inputPath = inputPath }
        return steps(frame, frame.label, frame.result, { frame.label = it }, { InputFileValidator(frame.inputPath, null) }, { MutedFileCreator(frame.context, null) }) { file ->
            suspend { RemoveAudioTask(frame.inputPath, frame.context, file).run(); file.absolutePath }
        }
    }

    /** Merge videos one after another. */
    fun mergeVideos(context: Context?, inputPaths: List<*>?, completion: Continuation<Any?>): Any? {
        val f = completion as? MergeVideosContinuation
        val frame = if (f != null && f.label and MIN != 0) f.apply { label -= MIN } else MergeVideosContinuation(this, completion).apply { this.context = context; this.inputPaths = inputPaths }
        return steps(frame, frame.label, frame.result, { frame.label = it }, { ValidateVideoPaths(frame.inputPaths, null) }, { MergedVideoFileCreator(frame.context, null) }) { file ->
            suspend { ConcatVideoTask(frame.inputPaths as List<String>, frame.context, file).run(); file.absolutePath }
        }
    }

    /** A JPEG of the frame at positionMs, scaled to width and height when given. */
    fun getThumbnail(quality: Int, positionMs: Long, context: Context?, width: Int?, height: Int?, inputPath: String?, completion: Continuation<Any?>): Any? {
        val f = completion as? ThumbnailContinuation
        val frame = if (f != null && f.label and MIN != 0) f.apply { label -= MIN } else ThumbnailContinuation(this, completion)
        // Only a re-entry has a nonzero label; the single step's result is the JPEG bytes, passed
        // to ResultChecks.throwOnFailure and then returned as they are.
        if (frame.label != 0) {
            ResultChecks.throwOnFailure(frame.result)
            return frame.result
        }
        // The label is set before the IO call so a suspended call re-enters at the branch above;
        // the thumbnail arguments are captured by the lambda and never stored in the frame.
        frame.label = 1
        return io({ _: Any?, _: Any? -> thumbnail(inputPath!!, positionMs, width, height, quality) }, frame)
    }

    private fun thumbnail(inputPath: String, positionMs: Long, width: Int?, height: Int?, quality: Int): ByteArray {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(inputPath)
            // getFrameAtTime takes microseconds, so 1500 ms becomes 1,500,000. OPTION_CLOSEST_SYNC
            // picks the nearest sync frame, which may not be at that exact time, and a null frame
            // becomes an IllegalStateException.
            var bitmap = retriever.getFrameAtTime(positionMs * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
                ?: throw IllegalStateException("No frame at $positionMs ms")
            // With one dimension given, the other keeps the frame's aspect ratio by integer
            // division, so a 1920x1080 frame with height 360 gets width 1920 * 360 / 1080 = 640;
            // with both given, both are used as they are.
            if (width != null || height != null) {
                val w = width ?: (bitmap.width * height!! / bitmap.height)
                val h = height ?: (bitmap.height * width!! / bitmap.width)
                bitmap = Bitmap.createScaledBitmap(bitmap, w, h, true)
            }
            val out = ByteArrayOutputStream()
            // A quality outside 0 to 100 makes Bitmap.compress throw IllegalArgumentException.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
            return out.toByteArray()
        } finally {
            retriever.release()
        }
    }

    /** The export for operation 3, extract audio: the item with its video removed. */
    private suspend fun exportAudio(inputPath: String, context: Context, outputFile: File) = suspendCancellableCoroutine<Unit> { continuation ->
        val item = MediaItemBuilder().apply { uri = Uri.fromFile(File(inputPath)) }.build()
        // removeVideo = true has the export drop the video track.
        val edited = EditedMediaItemBuilder(item).apply { removeVideo = true }.build()
        // Of the objects built here, only ExportListener receives the continuation, so the
        // suspended call resumes through it or through cancellation.
        val transformer = TransformerBuilder(context).apply { listeners.add(ExportListener(continuation, outputFile, 3)) }.build()
        transformer.start(edited, outputFile.absolutePath)
        val handler = Handler(Looper.getMainLooper())
        handler.post(PollProgressRunnable(transformer, ProgressHolder(0), handler, 3))
        continuation.invokeOnCancellation(DeleteTempFileOnError(transformer, outputFile, 3)::invoke)
    }

    private companion object {
        /**
         * MIN is the sign bit, used as a re-entry flag: labels 0 to 3 never carry it, so label and
         * MIN != 0 only for a frame whose label had it added.
         */
        const val MIN = Int.MIN_VALUE

        // Runs a member from the step in its frame's label: 0 checks the input, 1 makes the output
        // file, 2 exports and gives the output path. A step that suspends returns
        // COROUTINE_SUSPENDED, and the frame re-enters the member with the step's result.
        fun steps(frame: Continuation<Any?>, label: Int, result: Any?, setLabel: (Int) -> Unit, validator: () -> Any, creator: () -> Any,
                  export: (File) -> (suspend () -> String)): Any? {
            // step and value start from the frame's saved label and result, so a fresh frame
            // begins at 0 and a re-entry continues with the previous step's outcome.
            var step = label
            var value = result
            while (true) {
                ResultChecks.throwOnFailure(value)
                // The next label is stored before the step runs. For example, suspending in the
                // creator (step 1) leaves label 2, and re-entry goes straight to the export with
                // the File as its result.
                setLabel(step + 1)
                value = when (step++) {
                    // Step 0's result is not read by later steps; step 1's result is the File that
                    // step 2 casts and exports.
                    0 -> io(validator(), frame)
                    1 -> io(creator(), frame)
                    // A suspend lambda without parameters can be invoked as a one-argument
                    // function of its continuation; passing the frame makes it the completion, so
                    // this returns the path or COROUTINE_SUSPENDED.
                    2 -> (export(value as File) as (Continuation<Any?>) -> Any?).invoke(frame)
                    else -> return value
                }
                // A step that completes at once falls through to the next iteration, so all three
                // steps can finish within one call.
                if (value === COROUTINE_SUSPENDED) return value
            }
        }

        // Runs a block (a Function2 of scope and continuation) on the IO dispatcher for the frame.
        val onIo: suspend (Any) -> Any? = { block ->
            withContext(Dispatchers.IO) {
                // The IO context is captured so the anonymous scope passed to the block carries
                // it. The block is called with that scope and a null second argument, and what it
                // returns becomes the result of withContext.
                val context = coroutineContext
                (block as (Any?, Any?) -> Any?).invoke(object : CoroutineScope {
                    override val coroutineContext: CoroutineContext = context
                }, null)
            }
        }

        /**
         * Invokes the suspend lambda onIo as a two-argument function of block and continuation, so
         * withContext runs with the frame as its completion; the result is the block's value or
         * COROUTINE_SUSPENDED.
         */
        fun io(block: Any, frame: Continuation<Any?>): Any? = (onIo as (Any, Continuation<Any?>) -> Any?).invoke(block, frame)

        /**
         * Passes the caller's continuation to a continuation-passing member without interception.
         * The return is either the result, cast to T unchecked, or COROUTINE_SUSPENDED, after
         * which the caller is resumed through that continuation.
         */
        suspend fun <T> cps(call: (Continuation<Any?>) -> Any?): T =
            suspendCoroutineUninterceptedOrReturn<T> { call(it as Continuation<Any?>) }
    }
}
