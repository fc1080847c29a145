// Stand-in for Compose runtime's OperationArgContainer (renamed into hype): the arguments of one operation.
package hype;

public interface NodeCursor {
    Object getNode(int index);
}
