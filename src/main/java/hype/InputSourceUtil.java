/*
 * Checks whether a pointer event set came from either of two input sources. It also exposes a
 * shared FILTER helper taken from ActionKeys.
 */
package hype;

import android.view.InputEvent;

import java.util.List;

public abstract class InputSourceUtil {
    public static final CrashlyticsHelper FILTER = ActionKeys.DEFAULT_HELPER;

    // Pointers of kind 2 are skipped; the first other pointer decides by the event's source.
    public static final boolean containsPointerSource(PointerEventSet source) {
        List pointers = source.pointers;
        int size = pointers.size();
        int index = 0;
        while (index < size) {
            if (((PointerEntry) pointers.get(index)).kind == 2) {
                index++;
                continue;
            }
            InputEvent event = source.nextEvent();
            // nextEvent is called once per check, so the second source is tested on the event the
            // second call returns.
            if (event == null || !event.isFromSource(8194)) {
                InputEvent event1 = source.nextEvent();
                if (event1 == null || !event1.isFromSource(1048584)) {
                    return false;
                }
            }
            break;
        }
        // Also reached when the list is empty or every pointer has kind 2, so those sets count as
        // a match.
        return true;
    }
}
