// Stand-in for media3's text track candidate: its format and whether it has the selected language.
package androidx.media3.exoplayer.trackselection;

import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionParameters;

public final class TextTrackInfo {
    public final Format format;
    public final boolean matchesLanguage;

    public TextTrackInfo(int rendererIndex, TrackGroup group, int trackIndex, TrackSelectionParameters parameters, int formatSupport, String selectedLanguage) {
        format = group.formats[trackIndex];
        matchesLanguage = selectedLanguage != null && selectedLanguage.equals(format.language);
    }
}
