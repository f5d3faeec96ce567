/*
 * Forwards a compound button's checked state to a preference, with the kind choosing the cast: 0
 * to CheckBoxPreference, 1 to SwitchPreference, and any other value to SwitchPreferenceCompat. It
 * then calls setChecked with the new state. The kind must match the preference's real class, or
 * the cast throws ClassCastException.
 */
package preference;

import android.widget.CompoundButton;

import androidx.preference.CheckBoxPreference;
import androidx.preference.SwitchPreference;
import androidx.preference.SwitchPreferenceCompat;
import androidx.preference.TwoStatePreference;

public final class TwoStateListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * The constructor does not check this against the preference's class; a mismatch only surfaces
     * when the button changes.
     */
    public final int kind;
    public final TwoStatePreference preference;

    public TwoStateListener(TwoStatePreference preference, int kind) {
        this.kind = kind;
        this.preference = preference;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.kind) {
            case 0:
                CheckBoxPreference checkBoxPreference = (CheckBoxPreference) this.preference;
                // getClass() acts as a null check and throws NullPointerException before setChecked is
                // reached.
                checkBoxPreference.getClass();
                checkBoxPreference.setChecked(isChecked);
                return;
            case 1:
                SwitchPreference switchPreference = (SwitchPreference) this.preference;
                switchPreference.getClass();
                switchPreference.setChecked(isChecked);
                return;
            // Any kind other than 0 or 1 lands here, so a wrong kind fails unless the preference
            // really is a SwitchPreferenceCompat.
            default:
                SwitchPreferenceCompat switchPreferenceCompat = (SwitchPreferenceCompat) this.preference;
                switchPreferenceCompat.getClass();
                switchPreferenceCompat.setChecked(isChecked);
                return;
        }
    }
}
