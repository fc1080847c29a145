// Stand-in for Compose runtime's Operation (renamed into hype): one recorded change with its int and object argument counts.
package hype;

public abstract class LayoutRenderer {
    public final int ints;
    public final int objects;
    public final int kind;

    public LayoutRenderer(int ints, int objects, int kind) {
        this.ints = ints;
        this.objects = objects;
        this.kind = kind;
    }

    /** Runs the change with its arguments against the applier, slots and remember manager. */
    public abstract void render(LayoutScope args, ComposeContext applier, DragSource slots, DragTarget rememberManager, Registry2 registry);
}
