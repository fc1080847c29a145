// Stand-in for Compose runtime's change-list Operation under another name (renamed into hype): execute hands on to writePair.
package hype;

public abstract class SlotOperation extends GroupOperation {

    public SlotOperation(int ints, int objects, int id) {
        super(ints, objects, id);
    }

    public abstract void writePair(OperationArgs frame, ComposeContext context, DragSource source, DragTarget target, Registry2 registry);

    @Override
    public final void execute(NodeCursor nodes, ComposeContext composer, DragSource source, DragTarget target, Registry2 registry) {
        OperationArgs frame = nodes instanceof OperationArgs ? (OperationArgs) nodes : nodes::getNode;
        writePair(frame, composer, source, target, registry);
    }
}
