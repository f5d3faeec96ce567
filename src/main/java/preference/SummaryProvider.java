/*
 * Computes the summary text for a given preference when asked.
 */
package preference;

import androidx.preference.Preference;

public interface SummaryProvider {
    CharSequence provideSummary(Preference preference);
}
