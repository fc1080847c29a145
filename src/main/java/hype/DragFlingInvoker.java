/*
 * Captures fifteen values at construction and, on each invoke call, forwards them with the
 * incoming request to ActionDispatcher2.dispatch, then returns the shared unit value. All fields
 * are final, so repeated calls dispatch the same configuration.
 */
package hype;

public final class DragFlingInvoker implements Function2 {

    public final Function2 dragLayer;
    public final Function2 dragObject;
    public final TriFunction dragTracker;
    public final Function2 flingCheck;
    public final Function2 dropCheck;
    public final Function2 pointerListener;
    public final Function2 dragOrigin;
    public final boolean flingToDelete;
    public final FlingConfig flingConfig;
    public final VelocityListener velocityListener;
    public final DragController dragController;
    public final Function2 scrollPosition;
    public final DropInfo dropInfo;
    public final int flags;
    public final int displayHeight;

    public DragFlingInvoker(Function2 dragLayer, Function2 dragObject,
                     TriFunction tracker, Function2 flingCheck, Function2 dropCheck, Function2 pointerListener,
                     Function2 dragOrigin, boolean flingToDelete, FlingConfig flingConfig,
                     VelocityListener velocityListener, DragController dragController,
                     Function2 scrollPosition, DropInfo dropInfo, int flags, int displayHeight) {
        this.dragLayer = dragLayer;
        this.dragObject = dragObject;
        this.dragTracker = tracker;
        this.flingCheck = flingCheck;
        this.dropCheck = dropCheck;
        this.pointerListener = pointerListener;
        this.dragOrigin = dragOrigin;
        this.flingToDelete = flingToDelete;
        this.flingConfig = flingConfig;
        this.velocityListener = velocityListener;
        this.dragController = dragController;
        this.scrollPosition = scrollPosition;
        this.dropInfo = dropInfo;
        this.flags = flags;
        this.displayHeight = displayHeight;
    }

    /**
     * The first argument must be an ActionRequest, or the cast throws ClassCastException; the
     * second argument is ignored.
     */
    @Override
    public Object invoke(Object o, Object o2) {
        // Bit 0 of flags is forced on before conversion: flags 4 becomes 5, while flags 5 stays 5,
        // so the call always carries that bit. displayHeight goes through the same
        // FlagUtils.toMask conversion with no change to its value.
        ActionDispatcher2.dispatch(dragLayer,
                dragObject,
                dragTracker,
                flingCheck,
                dropCheck,
                pointerListener,
                dragOrigin,
                flingToDelete,
                flingConfig,
                velocityListener,
                dragController,
                scrollPosition,
                dropInfo, (ActionRequest) o,
                FlagUtils.toMask(flags | 1),
                FlagUtils.toMask(displayHeight));
        // Always returns UnitValue.INSTANCE, so callers learn nothing about the dispatch outcome.
        return UnitValue.INSTANCE;
    }

}
