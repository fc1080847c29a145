package hype;

import android.graphics.Point;

/** Options of one drag (upstream's DragOptions): where a system drag started and who started it. */
public final class AnimationEndState {
    // Start point of a drag that came from the system's drag and drop; when set, the drag follows
    // the system's drag events.
    public Point point;
    // The one that started the drag (its pre-drag condition).
    public Object controller;
}
