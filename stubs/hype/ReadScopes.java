// Stand-in for Compose runtime's current-thread snapshot and its non-observable reads: the one-pass stand-in keeps no
// thread snapshot, so there is none to enter or restore.
package hype;

public final class ReadScopes {
    private ReadScopes() {
    }

    public static ReadScope current() {
        return null;
    }

    public static ReadScope enter(ReadScope snapshot) {
        return snapshot;
    }

    public static void restore(ReadScope snapshot, ReadScope previous, Callback observer) {
    }
}
