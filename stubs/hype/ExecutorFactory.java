// Stand-in for Compose UI's Modifier.semantics (renamed into hype): no semantics tree in the stand-in, the modifier is kept as is.
package hype;

public final class ExecutorFactory {
    private ExecutorFactory() {
    }

    public static ExecutorHandle create(ExecutorHandle modifier, boolean mergeDescendants, Invokable properties) {
        return modifier;
    }
}
