// Stand-in for Compose runtime's OperationErrorContext (renamed into hype): where a failing operation's source is looked up.
package hype;

public interface OperationErrorContext {
}
