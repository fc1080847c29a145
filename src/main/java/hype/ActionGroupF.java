package hype;

// Static helpers the shrinker gathered into one class.
public final class ActionGroupF {
    private ActionGroupF() {
    }

    // The identity hash of the object in hex, as kotlinx.coroutines prints addresses.
    public static String toHexString(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }
}
