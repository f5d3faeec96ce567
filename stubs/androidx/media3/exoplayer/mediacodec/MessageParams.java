// Stand-in for media3's queued input-buffer parameters.
package androidx.media3.exoplayer.mediacodec;

import android.media.MediaCodec;

public class MessageParams {
  public int index;
  public int offset;
  public int size;
  public long presentationTimeUs;
  public int flags;
  public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
}
