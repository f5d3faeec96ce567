/*
 * Reads a video's width and height from the given MediaMetadataRetriever inside a coroutine and
 * returns them as a Pair of Floats, width first. The retriever is pointed at the input path,
 * queried for both keys, then released whatever the outcome; any error propagates unchanged
 * through a rethrow that needs no checked-exception declaration.
 */
package app.video2;

import android.media.MediaMetadataRetriever;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MetadataReader extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String inputPath;
   public final MediaMetadataRetriever retriever;

   public MetadataReader(MediaMetadataRetriever retriever, String inputPath, Continuation completion) {
      super(2, completion);
      this.retriever = retriever;
      this.inputPath = inputPath;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new MetadataReader(this.retriever, this.inputPath, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((MetadataReader)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         ResultKt.throwOnFailure(result);
         try {
            retriever.setDataSource(this.inputPath);
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            // A missing key yields null, which becomes 0.0; a value such as "1920" gives 1920.0,
            // while a non-numeric one makes parseFloat throw NumberFormatException.
            float width = value != null ? Float.parseFloat(value) : 0.0F;
            value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            float height = value != null ? Float.parseFloat(value) : 0.0F;
            return new Pair(Float.valueOf(width), Float.valueOf(height));
         } finally {
            // Release runs after both reads or after any failure in them, so each run frees the
            // retriever it was given.
            retriever.release();
         }
      } catch (Throwable error) {
         throw sneakyThrow(error);
      }
   }

   // rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
