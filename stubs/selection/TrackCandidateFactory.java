// Stand-in for the media library's per-group track candidate factory.
package selection;

public interface TrackCandidateFactory {
    collect.FrozenList buildSources(int rendererIndex, legacysource.LegacyTrackGroup group, int[] support);
}
