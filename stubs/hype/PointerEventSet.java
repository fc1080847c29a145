// Stand-in for Compose UI's PointerEvent (renamed into hype): only the members the launcher calls.
package hype;

import android.view.InputEvent;

import java.util.ArrayList;
import java.util.List;

public class PointerEventSet {
    /** The pointers of this event (PointerEntry). */
    public final List pointers = new ArrayList();
    /** The platform event this one came from, if any. */
    public InputEvent event;

    /** The platform event behind this pointer event; null when there is none. */
    public InputEvent nextEvent() {
        return event;
    }
}
