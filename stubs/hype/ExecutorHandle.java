// Stand-in for Compose's Modifier (renamed into hype): only the members the launcher calls.
package hype;

public interface ExecutorHandle {
    // Chains another modifier after this one; the stand-in keeps both in a pair.
    default ExecutorHandle then(ExecutorHandle other) {
        if (other == null || other == ShapeKind.DEFAULT) {
            return this;
        }
        if (this == ShapeKind.DEFAULT) {
            return other;
        }
        return new ChainedModifier(this, other);
    }

    final class ChainedModifier implements ExecutorHandle {
        public final ExecutorHandle outer;
        public final ExecutorHandle inner;

        ChainedModifier(ExecutorHandle outer, ExecutorHandle inner) {
            this.outer = outer;
            this.inner = inner;
        }
    }
}
