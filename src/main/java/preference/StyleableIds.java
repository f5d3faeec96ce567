/*
 * Constant tables of attribute ids, one table per widget or preference kind. Each table is in
 * ascending numeric order, which Android requires for arrays passed to obtainStyledAttributes, so
 * a new id must go in its sorted place. Readers address attributes by position in a table, so
 * inserting an id shifts every later index.
 */
package preference;

/* Styleable attribute id arrays. */
public abstract class StyleableIds {
    public static final int[] checkBoxAttrs = {16843247, 16843248, 16843249, 2130968722, 2130968937, 2130968938};
    public static final int[] switchAttrs = {16843250, 16843251, 16843252, 16843253, 16843254, 16843255, 2130968715, 2130968716, 2130968717, 2130968721, 2130968830, 2130968851};
    /**
     * A single-entry table; the same id also ends checkBoxPreferenceAttrs.
     */
    public static final int[] compoundButtonAttrs = {2130968995};
    public static final int[] checkBoxPreferenceAttrs = {16842930, 16843256, 2130968749, 2130968750, 2130968995};
    /**
     * Matches the first four entries of checkBoxPreferenceAttrs, so indexes 0 to 3 name the same
     * attribute in both tables.
     */
    public static final int[] preferenceAttrs = {16842930, 16843256, 2130968749, 2130968750};
    /**
     * The largest table, with 36 ids; any reader indexing into it depends on this exact order.
     */
    public static final int[] listPreferenceAttrs = {16842754, 16842765, 16842766, 16842994, 16843233, 16843238, 16843240, 16843241, 16843242, 16843243, 16843244, 16843245, 16843246, 16843491, 16844124, 16844129, 2130968621, 2130968623, 2130968711, 2130968713, 2130968747, 2130968748, 2130968773, 2130968782, 2130968783, 2130968794, 2130968797, 2130968800, 2130968833, 2130968843, 2130968891, 2130968895, 2130968912, 2130968936, 2130968973, 2130969000};
    public static final int[] seekBarAttrs = {16843239, 2130968792, 2130968834};
    public static final int[] dialogPreferenceAttrs = {16843039, 16843040, 2130968821, 2130968822};
    public static final int[] preferenceFragmentAttrs = {16842994, 16843062, 2130968616, 2130968825, 2130968888, 2130968898, 2130968994};
    /**
     * Holds the same ten ids in the same order as multiSelectListAttrs, so an index valid for one
     * is valid for the other.
     */
    public static final int[] multiSelectAttrs = {16843247, 16843248, 16843249, 16843627, 16843628, 2130968722, 2130968937, 2130968938, 2130968947, 2130968948};
    public static final int[] multiSelectListAttrs = {16843247, 16843248, 16843249, 16843627, 16843628, 2130968722, 2130968937, 2130968938, 2130968947, 2130968948};
}
