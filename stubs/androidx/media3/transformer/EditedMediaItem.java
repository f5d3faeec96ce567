// Stand-in for media3's EditedMediaItem.
package androidx.media3.transformer;

import androidx.media3.common.MediaItem;

/**
 * Keeps four fields, without media3's duration, frame rate or slow-motion flattening.
 */
public final class EditedMediaItem {
    public final MediaItem mediaItem;
    public final boolean removeAudio;
    public final boolean removeVideo;
    public final Effects effects;

    public EditedMediaItem(EditedMediaItemBuilder builder) {
        this.mediaItem = builder.mediaItem;
        this.removeAudio = builder.removeAudio;
        this.removeVideo = builder.removeVideo;
        this.effects = builder.effects;
    }
}
