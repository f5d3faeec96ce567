// Stand-in for media3's media load data; one type with media.LoadData.
package d3;

public interface MediaLoadData extends media.LoadData {
}
