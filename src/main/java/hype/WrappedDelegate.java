/*
 * Passes a ContextHolder to the ContextHolderBase constructor and adds nothing else.
 */
package hype;

public final class WrappedDelegate extends ContextHolderBase {

    public WrappedDelegate(ContextHolder holder) {
        super(holder);
    }
}
