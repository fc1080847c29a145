// Stand-in for Compose's focusable node: its focus callback, pin, focused-bounds tracking and interactions.
package hype;

import kotlinx.coroutines.CoroutineScope;

public class TrackingNode {
    public boolean attached;
    public OneArgFunction onActiveChange;
    public HeldHandle handle;
    public NodeConfig config;
    public InteractionSource eventSource;
    public StartEvent startEvent;
    public CoroutineScope scope;

    public CoroutineScope getCoroutineScope() {
        return scope;
    }

    /** Tells the focused-bounds observers; no layout is attached here, so there are none. */
    public void updateTracking() {
    }

    public void emit(InteractionSource source, Object interaction) {
        source.tryEmit(interaction);
    }
}
