// Stand-in for Compose runtime's change-list Operation (renamed into hype): an operation with int and object argument counts.
package hype;

public abstract class TableOperation {
    public final int ints;
    public final int objects;
    public final int id;

    public TableOperation(int ints, int objects, int id) {
        this.ints = ints;
        this.objects = objects;
        this.id = id;
    }

    public abstract void execute(OperationFrame frame, OperationContext context, TableWriter writer, ObserverSet observers, SlotContext slots);
}
