package preference;

import android.widget.CompoundButton;

import androidx.preference.CheckBoxPreference;
import androidx.preference.SwitchPreference;
import androidx.preference.SwitchPreferenceCompat;
import androidx.preference.TwoStatePreference;

/**
 * Forwards a compound button's checked change to its preference. kind picks the cast: 0 is
 * CheckBoxPreference, 1 is SwitchPreference, and any other value is SwitchPreferenceCompat.
 */
public final class TwoStateListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final TwoStatePreference preference;

    public TwoStateListener(TwoStatePreference twoStatePreference, int i) {
        this.kind = i;
        this.preference = twoStatePreference;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // A kind that doesn't match the preference's real type throws ClassCastException.
        int i = this.kind;
        TwoStatePreference twoStatePreference = this.preference;
        switch (i) {
            case 0:
                CheckBoxPreference checkBoxPreference = (CheckBoxPreference) twoStatePreference;
                // getClass() acts as a null check and throws NullPointerException before h is
                // reached.
                checkBoxPreference.getClass();
                checkBoxPreference.h(z);
                return;
            case 1:
                SwitchPreference switchPreference = (SwitchPreference) twoStatePreference;
                switchPreference.getClass();
                switchPreference.h(z);
                return;
            default:
                SwitchPreferenceCompat switchPreferenceCompat = (SwitchPreferenceCompat) twoStatePreference;
                switchPreferenceCompat.getClass();
                switchPreferenceCompat.h(z);
                return;
        }
    }
}
