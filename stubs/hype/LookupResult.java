// Stand-in for Compose tooling's lookup result (renamed into hype): only the members the launcher calls.
package hype;

import java.util.List;

public final class LookupResult {
    public final List items;
    public final boolean longKind;

    public LookupResult(List items, boolean longKind) {
        this.items = items;
        this.longKind = longKind;
    }
}
