package hype;

/** Kotlin's Unit under another name: the result of actions that only have side effects. */
public final class VoidResult {
    public static final VoidResult INSTANCE = new VoidResult();

    private VoidResult() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }

    // The same instance under the name other callers use.
    public static final VoidResult UNSAFE = INSTANCE;
}
