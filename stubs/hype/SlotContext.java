// Stand-in for Compose runtime's OperationErrorContext (renamed into hype) as an operation sees it.
package hype;

public interface SlotContext {
}
