// Stand-in for media3's EditedMediaItemSequence: items played one after another.
package s4;

import java.util.List;

public final class EditedMediaItemSequence {
    public final List<EditedMediaItem> editedMediaItems;
    public final boolean isLooping;

    public EditedMediaItemSequence(List<EditedMediaItem> items, boolean isLooping) {
        editedMediaItems = items;
        this.isLooping = isLooping;
    }
}
