/*
 * Sorts app entries for display by title first, using the default locale's collator; component
 * name and then user only break ties between equal titles.
 */
package hype;

import android.content.Context;
import android.os.Process;
import android.os.UserHandle;

import com.android.launcher3.AppInfo;

import java.text.Collator;
import java.util.Comparator;

/** Orders apps by title (locale collation), then component, then user (own user first). */
public final class ItemComparator implements Comparator<AppInfo> {
    public final Collator collator = Collator.getInstance();
    public final UserHandle myUser = Process.myUserHandle();
    public final Context context;

    public ItemComparator(Context context) {
        this.context = context;
    }

    @Override
    public int compare(AppInfo a, AppInfo b) {
        // A null title sorts as the empty string and outer spaces are dropped, so " Maps" and
        // "Maps" tie and fall through to the component check.
        String titleA = a.title == null ? "" : a.title.toString().trim();
        String titleB = b.title == null ? "" : b.title.toString().trim();
        int result = collator.compare(titleA, titleB);
        if (result != 0) {
            return result;
        }
        // Skipped when either component is null, so such items go straight to the user check.
        if (a.componentName != null && b.componentName != null) {
            result = a.componentName.compareTo(b.componentName);
            if (result != 0) {
                return result;
            }
        }
        // Items of the current user sort before every other user's, and two such items tie.
        if (myUser.equals(a.user)) {
            return myUser.equals(b.user) ? 0 : -1;
        }
        if (myUser.equals(b.user)) {
            return 1;
        }
        // When neither item belongs to the current user, they are ordered by the user's hash, with
        // a null user counted as 0.
        return Integer.compare(a.user == null ? 0 : a.user.hashCode(), b.user == null ? 0 : b.user.hashCode());
    }
}
