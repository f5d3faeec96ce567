// Stand-in for media3's media load data; one type with media.LoadData.
package androidx.media3.exoplayer.source;

public interface MediaLoadData extends media.LoadData {
}
