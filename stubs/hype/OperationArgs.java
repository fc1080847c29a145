// Stand-in for Compose runtime's OperationArgContainer under another name (renamed into hype): getObject reads an object argument.
package hype;

public interface OperationArgs extends NodeCursor {
    default Object getObject(int index) {
        return getNode(index);
    }
}
