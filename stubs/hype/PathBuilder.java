// Stand-in for Compose tooling's source path builder (renamed into hype): only the members the launcher calls.
package hype;

import java.util.ArrayList;

public final class PathBuilder {
    private PathBuilder() {
    }

    // The groups from the root down to the given group (and slot); the stand-in table holds no groups, so the path is empty.
    public static ArrayList collectPath(SlotReader reader, int group, Integer slot) {
        return new ArrayList();
    }
}
