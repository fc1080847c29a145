// Stand-in for Compose runtime's OperationArgContainer under another name (renamed into hype): get reads an object argument.
package hype;

public interface Arguments extends NodeCursor {
    default Object get(int index) {
        return getNode(index);
    }
}
