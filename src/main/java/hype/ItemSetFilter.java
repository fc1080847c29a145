package hype;

import java.util.HashSet;

/** Matches the items whose ids the set holds. */
public final class ItemSetFilter {
    public final HashSet ids;

    public ItemSetFilter(HashSet ids) {
        this.ids = ids;
    }

    public boolean matches(Object id) {
        return this.ids.contains(id);
    }
}
