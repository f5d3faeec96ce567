// Stand-in for media3's AudioAttributes: content type, flags, usage, capture policy and spatialization.
package androidx.media3.common;

public class AudioAttributes {
    public int contentType;
    public int flags;
    public int usage = 1;
    public int allowedCapturePolicy = 1;
    public int spatializationBehavior;
}
