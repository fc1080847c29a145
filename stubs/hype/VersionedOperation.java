// Stand-in for Compose runtime's change-list Operation under another name (renamed into hype): execute hands on to invoke.
package hype;

public abstract class VersionedOperation extends GroupOperation {

    public VersionedOperation(int ints, int objects, int id) {
        super(ints, objects, id);
    }

    public abstract void invoke(Arguments arguments, ComposeContext context, DragSource source, DragTarget target, Registry2 registry);

    @Override
    public final void execute(NodeCursor nodes, ComposeContext composer, DragSource source, DragTarget target, Registry2 registry) {
        Arguments arguments = nodes instanceof Arguments ? (Arguments) nodes : nodes::getNode;
        invoke(arguments, composer, source, target, registry);
    }
}
