// Stand-in for Compose runtime's keyed slot wrapper (renamed into hype): only the members the launcher calls.
package hype;

public final class KeyWrapper {
    public final Object value;

    public KeyWrapper(Object value) {
        this.value = value;
    }
}
