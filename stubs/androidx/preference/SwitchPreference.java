// Stand-in for AndroidX's SwitchPreference.
package androidx.preference;

public class SwitchPreference extends TwoStatePreference {
}
