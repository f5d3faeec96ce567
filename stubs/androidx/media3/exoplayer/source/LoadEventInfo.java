// Stand-in for media3's load event info.
package androidx.media3.exoplayer.source;

public interface LoadEventInfo {
}
