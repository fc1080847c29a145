// Stand-in for Compose runtime's OperationsDebugStringFormattable (renamed into hype): the base of the change-list operation stack.
package hype;

public abstract class JVC85AK2B0YidK5jft3uT9 {
}
