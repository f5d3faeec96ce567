// Stand-in for AndroidX's two-state preference: setChecked sets the checked state when the change listener accepts it.
package androidx.preference;

public class TwoStatePreference extends Preference {
    public boolean checked;

    public void setChecked(boolean checked) {
        if (callChangeListener(checked)) this.checked = checked;
    }
}
