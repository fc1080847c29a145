/*
 * Final subclass whose constructor only passes a ContextHolder to ContextHolderBase.
 */
package hype;

public final class ContextHolderWrapper extends ContextHolderBase {
    public ContextHolderWrapper(ContextHolder contextHolder) {
        super(contextHolder);
    }
}
