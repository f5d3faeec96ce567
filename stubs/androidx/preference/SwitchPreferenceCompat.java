// Stand-in for AndroidX's SwitchPreferenceCompat.
package androidx.preference;

public class SwitchPreferenceCompat extends TwoStatePreference {
}
