// Stand-in for Compose runtime's OperationArgContainer (renamed into hype): the arguments of one operation.
package hype;

public interface OperationFrame {
    Object getObject(int index);

    int getInt(int index);
}
