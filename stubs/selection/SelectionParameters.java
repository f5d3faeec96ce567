// Stand-in for the media library's track selection parameters.
package selection;

public interface SelectionParameters {
}
