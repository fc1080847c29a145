// Stand-in for a Compose lambda that wraps a composable block: only the members the launcher calls.
package hype;

public final class RequestWrapper {
    public final KeyedCallback callback;
    public final byte id;

    public RequestWrapper(KeyedCallback callback, byte id) {
        this.callback = callback;
        this.id = id;
    }
}
