package hype;

import android.view.DragEvent;

/**
 * Drives a drag that the system's drag and drop moves (upstream's SystemDragDriver): its
 * location events move the drag, a drop releases it at the last point, and the end cancels
 * what was not dropped.
 */
public final class OffsetDragDelegate extends BasicDragDelegate {
    // The last point the system reported.
    public float offsetX;
    public float offsetY;

    public OffsetDragDelegate(DragStateHolder holder, byte kind) {
        super(holder, kind);
    }

    @Override
    public boolean onDragEvent(DragEvent event) {
        DragStateHolder holder = (DragStateHolder) value;
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                offsetX = event.getX();
                offsetY = event.getY();
                return true;
            case DragEvent.ACTION_DRAG_ENTERED:
            case DragEvent.ACTION_DRAG_EXITED:
                return true;
            case DragEvent.ACTION_DRAG_LOCATION:
                offsetX = event.getX();
                offsetY = event.getY();
                holder.moveTo(offsetX, offsetY);
                return true;
            case DragEvent.ACTION_DROP:
                offsetX = event.getX();
                offsetY = event.getY();
                holder.moveTo(offsetX, offsetY);
                holder.release(offsetX, offsetY);
                return true;
            case DragEvent.ACTION_DRAG_ENDED:
                holder.cancel();
                return true;
            default:
                return false;
        }
    }
}
