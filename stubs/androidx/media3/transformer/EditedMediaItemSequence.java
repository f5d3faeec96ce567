// Stand-in for media3's EditedMediaItemSequence: items played one after another.
package androidx.media3.transformer;

import java.util.List;

public final class EditedMediaItemSequence {
    public final List<EditedMediaItem> editedMediaItems;
    public final boolean isLooping;

    public EditedMediaItemSequence(List<EditedMediaItem> items, boolean isLooping) {
        editedMediaItems = items;
        this.isLooping = isLooping;
    }
}
