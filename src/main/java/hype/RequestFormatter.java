package hype;

// The text of a request under a format key.
public final class RequestFormatter {
    private RequestFormatter() {
    }

    /**
     * The texts behind the keys are not in the app: the answer is an opaque token made from the
     * key, the same for the same key.
     */
    public static String format(int formatKey, ActionRequest source) {
        return "\u0000r" + formatKey;
    }
}
