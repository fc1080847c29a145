// Stand-in for Compose runtime's change-list Operation (renamed into hype): an operation with int and object argument counts.
package hype;

public abstract class GroupOperation {
    public final int ints;
    public final int objects;
    public final int id;

    public GroupOperation(int ints, int objects, int id) {
        this.ints = ints;
        this.objects = objects;
        this.id = id;
    }

    public abstract void execute(NodeCursor nodes, ComposeContext composer, DragSource source, DragTarget target, Registry2 registry);
}
