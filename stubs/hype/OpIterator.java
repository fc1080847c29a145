// Stand-in for Compose runtime's Operations.OpIterator (renamed into hype): walks the operation stack, with the offsets of the current operation's arguments.
package hype;

public final class OpIterator {
    // The stack walked.
    public final Object stack;
    // The index of the current operation.
    public int opIdx;
    // Where the current operation's int and object arguments start.
    public int intIdx;
    public int objIdx;

    public OpIterator(OperationStack stack) {
        this.stack = stack;
    }

    public int getInt(int index) {
        return ((OperationStack) this.stack).intStack[this.intIdx + index];
    }

    public Object getObject(int index) {
        return ((OperationStack) this.stack).objectStack[this.objIdx + index];
    }
}
