package hype;

import java.util.Set;

/**
 * A gesture action preference: its key, its row icon and the users it applies to.
 */
public final class ActionItem {
    public final String title;
    public final ActionTitle decoration;
    public final Set uids;

    public ActionItem(String title, ActionTitle decoration, Set uids) {
        this.title = title;
        this.decoration = decoration;
        this.uids = uids;
    }
}
