package hype;

/** Work posted to the main thread by its owner; the id picks the body. */
public final class DragCleanupRunnable implements Runnable {
    public final Object owner;
    public final byte switchingId;

    public DragCleanupRunnable(Object owner, byte switchingId) {
        this.owner = owner;
        this.switchingId = switchingId;
    }

    @Override
    public void run() {
        if (switchingId == 8) {
            // A finished drag: the launcher's orientation is free again and its drag layer stops
            // sending drag events to the controller.
            AppComponents launcher = ((DragController) owner).dragTarget;
            if (launcher != null) {
                launcher.stateRequestHelper.currentRequest = 0;
                launcher.stateRequestHelper.notifyChange();
                launcher.dragLayer.setOnDragListener(null);
            }
        }
    }
}
