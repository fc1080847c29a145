package hype;

import android.graphics.Point;

/** Options of one drag (upstream's DragOptions): where a system drag started and who started it. */
public final class AnimationEndState {
    // Start point of a drag that the system's drag and drop simulates.
    public Point point;
    // The one that started the drag (its pre-drag condition).
    public Object controller;
    // Set when the drag came from the system's drag and drop; the drag then follows its events.
    public Object attachment;
}
