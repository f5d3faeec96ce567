// Stand-in for media3's EditedMediaItem.Builder: the item, audio/video removal, slow-motion flattening and effects.
package androidx.media3.transformer;

import androidx.media3.common.MediaItem;

/**
 * Public fields replace media3's setters such as setRemoveAudio and setEffects.
 */
public final class EditedMediaItemBuilder {
    public final MediaItem mediaItem;
    public boolean removeAudio;
    public boolean removeVideo;
    public boolean flattenForSlowMotion;
    public Effects effects = new Effects(java.util.Collections.emptyList(), java.util.Collections.emptyList());

    public EditedMediaItemBuilder(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    public EditedMediaItem build() {
        return new EditedMediaItem(this);
    }
}
