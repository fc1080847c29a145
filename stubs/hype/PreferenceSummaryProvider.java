// Stand-in for androidx.preference's Preference.SummaryProvider (renamed into hype).
package hype;

import androidx.preference.Preference;

public interface PreferenceSummaryProvider {
    CharSequence getSummary(Preference preference);
}
