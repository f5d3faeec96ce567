// Stand-in for AndroidX's CheckBoxPreference.
package androidx.preference;

public class CheckBoxPreference extends TwoStatePreference {
}
