// Stand-in for media3's queued input-buffer parameters.
package codec;

import android.media.MediaCodec;

public class QueueParams {
  public int index;
  public int offset;
  public int size;
  public long presentationTimeUs;
  public int flags;
  public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
}
