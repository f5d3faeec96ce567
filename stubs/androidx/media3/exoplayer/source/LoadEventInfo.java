// Stand-in for media3's load event info; one type with media.LoadInfo.
package androidx.media3.exoplayer.source;

public interface LoadEventInfo extends media.LoadInfo {
}
