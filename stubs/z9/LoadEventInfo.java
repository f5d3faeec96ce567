// Stand-in for media3's load event info; one type with media.LoadInfo.
package z9;

public interface LoadEventInfo extends media.LoadInfo {
}
