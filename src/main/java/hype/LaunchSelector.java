package hype;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The apps a launch-statistics analysis predicts before one launch, from the launches before it:
 * kind 1 (V1a) the most launched first, kind 2 (V1b) the most recently launched first, kind 3 (V2)
 * the apps most often launched right after the app launched last, most often first.
 */
public final class LaunchSelector {
    public final List launches;
    public final byte kind;

    public LaunchSelector(List launches, byte kind) {
        this.launches = launches;
        this.kind = kind;
    }

    public List<String> rank(int index) {
        LinkedHashMap<String, Integer> scores = new LinkedHashMap<>();
        for (int i = 0; i < index; i++) {
            String app = ((AppLaunch) launches.get(i)).packageName;
            if (kind == 2) {
                scores.put(app, i);
            } else if (kind == 1 || (i > 0 && ((AppLaunch) launches.get(i - 1)).packageName.equals(
                    ((AppLaunch) launches.get(index - 1)).packageName))) {
                scores.merge(app, 1, Integer::sum);
            }
        }
        List<String> ranked = new ArrayList<>(scores.keySet());
        ranked.sort((a, b) -> scores.get(b) - scores.get(a));
        return ranked;
    }
}
