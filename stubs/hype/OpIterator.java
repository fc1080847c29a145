// Stand-in for Compose runtime's Operations.OpIterator (renamed into hype): walks the operation stack, with the offsets of the current operation's arguments.
package hype;

public final class OpIterator {
    // The stack walked.
    public final Object K7VX403HHKMSiE19Ba5PQ;
    // The index of the current operation.
    public int XPOImbX87MfQzWhUjNGDTEHDBNVE;
    // Where the current operation's int and object arguments start.
    public int intIdx;
    public int objIdx;

    public OpIterator(OperationStack stack) {
        this.K7VX403HHKMSiE19Ba5PQ = stack;
    }

    public int getInt(int index) {
        return ((OperationStack) this.K7VX403HHKMSiE19Ba5PQ).intStack[this.intIdx + index];
    }

    public Object getObject(int index) {
        return ((OperationStack) this.K7VX403HHKMSiE19Ba5PQ).objectStack[this.objIdx + index];
    }
}
