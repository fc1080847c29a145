// Stand-in for Compose runtime's OperationsDebugStringFormattable (renamed into hype): the base of the change-list operation stack.
package hype;

public abstract class OperationsDebugStringFormattable {
}
