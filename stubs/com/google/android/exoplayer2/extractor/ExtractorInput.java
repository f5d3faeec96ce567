// Stand-in for the older ExoPlayer copy's ExtractorInput.
package com.google.android.exoplayer2.extractor;

public interface ExtractorInput extends androidx.media3.extractor.ExtractorInput {
}
