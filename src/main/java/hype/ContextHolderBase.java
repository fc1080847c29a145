package hype;

/** Base of the thin wrappers (WrappedDelegate, ContextHolderWrapper) that keep one ContextHolder. */
public class ContextHolderBase {
    public final ContextHolder holder;

    public ContextHolderBase(ContextHolder holder) {
        this.holder = holder;
    }
}
