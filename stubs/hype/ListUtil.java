// Stand-in for the billing library's immutable-list copy (renamed into hype): only the members the launcher calls.
package hype;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class ListUtil {
    private ListUtil() {
    }

    public static List copyOf(Collection items) {
        return Collections.unmodifiableList(new ArrayList<>(items));
    }
}
