/*
 * Forwards a drag event to the DragEventBridge in scope slot 0 and puts the drag position back
 * afterwards if the listener moved it. When the Counter in slot 1 has a positive count, the view
 * holder is first wrapped in a LoadErrorView whose size is that count. The shared instance is
 * built with 0, 2, 1.
 */
package hype;

public final class RetryingInvoker extends VersionedOperation {

    public static final RetryingInvoker instance = new RetryingInvoker(0, 2, 1);

    @Override
    public final void invoke(Arguments scope, ComposeContext viewHolder, DragSource drag, DragTarget drop, Registry2 reorderer) {

        final Counter frozen = (Counter) scope.get(1);
        final int animAlwaysEnabled = frozen != null ? frozen.count : 0;
        final long position = drag.getPosition();
        final DragEventBridge listener = (DragEventBridge) scope.get(0);
        ComposeContext holder = viewHolder;
        if (animAlwaysEnabled > 0) {
            final LoadErrorView wrappedHolder = new LoadErrorView(0);
            wrappedHolder.delegate = viewHolder;
            wrappedHolder.size = animAlwaysEnabled;
            holder = wrappedHolder;
        }
        // A SlotErrorContext is passed only when reorderer is non-null, and null otherwise.
        listener.onDragEvent(holder, drag, drop, reorderer != null ? new SlotErrorContext(reorderer, drag, (byte) 23) : null);
        // The drag position is the same after the call as before, and setPosition runs only when
        // it actually differs.
        if (drag.getPosition() != position) {
            drag.setPosition(position);
        }
    }

    public RetryingInvoker(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
