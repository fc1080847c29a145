// Stand-in for androidx.preference.ListPreference: a setting picked from a list.
package androidx.preference;

import android.content.Context;

public class ListPreference extends Preference {
    public ListPreference(Context context) {
        super(context);
    }

    /** The entry shown for the chosen value; null while none is chosen, as nothing here offers one. */
    public CharSequence getEntry() {
        return null;
    }
}
