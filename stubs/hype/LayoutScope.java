// Stand-in for Compose runtime's OperationArgContainer (renamed into hype): the object arguments of one recorded change.
package hype;

public interface LayoutScope {
    /** The object argument at this index. */
    Object get(int index);
}
