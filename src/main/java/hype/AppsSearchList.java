package hype;

import java.util.ArrayList;
import java.util.List;

/** The apps found for the current search query. */
public final class AppsSearchList {
    public final List results = new ArrayList();
    private boolean updating;

    /** Whether a search is still filling the list. */
    public boolean isUpdating() {
        return updating;
    }

    public void setUpdating(boolean updating) {
        this.updating = updating;
    }

    /** Replaces the results; null clears them. */
    @SuppressWarnings("unchecked")
    public void setResults(List apps) {
        results.clear();
        if (apps != null) {
            results.addAll(apps);
        }
        updating = false;
    }
}
