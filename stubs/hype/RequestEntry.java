// Stand-in for Compose UI's semantics action entry (enabled test, action, content): only the members the launcher calls.
package hype;

public final class RequestEntry {
    public final BooleanOption enabled;
    public final CallbackWrapper action;
    public final KeyedCallback content;

    public RequestEntry(BooleanOption enabled, CallbackWrapper action, KeyedCallback content) {
        this.enabled = enabled;
        this.action = action;
        this.content = content;
    }
}
