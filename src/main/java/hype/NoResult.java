package hype;

/** Kotlin's Unit under another name: the result of actions that only have side effects. */
public final class NoResult {
    public static final NoResult INSTANCE = new NoResult();

    private NoResult() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
