// Stand-in for the media library's track selector: its format ranking (the default selector's).
package selection;

public final class TrackSelectorImpl {
    public static final collect.Ranking FORMAT_RANKING = trackselection.DefaultSelector.FORMAT_ORDERING::compare;
}
