/*
 * Bridges platform drag-and-drop events into the launcher's drag handling. onBindDragTarget must
 * run first: it stores the target components and their drag state and registers this object as the
 * drag layer's OnDragListener. onDrag then accepts only a drag whose clip carries this instance's
 * dragId, starts it through the DragDelegate, feeds later positions to a VelocityTracker and
 * forwards those events to the holder's eventHandler. endDrag unregisters the controller, strips
 * the pin listener extra from the target's intent and posts cleanup to the main thread.
 */
package hype;

import android.content.ClipDescription;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import java.util.UUID;

import projekt.launcher.R;

public abstract class DragController extends PendingHandler implements View.OnDragListener, DragSourceCallbacks, DragStartCondition {

    public AppComponents dragTarget;
    public DragStateHolder dragInfo;

    public final Rect bounds;
    public final int cellWidth;
    public final int cellHeight;

    public final String dragId;
    public long lastDragTime;

    public DragController(Rect bounds, int cellWidth, int cellHeight) {

        this.bounds = bounds;
        this.cellWidth = cellWidth;
        this.cellHeight = cellHeight;

        // A random id per instance, so the MIME type checked in handleDragStart matches only drags
        // launched with this controller's id.
        dragId = UUID.randomUUID().toString();
    }

    public abstract DragDelegate getDragDelegate();

    @Override
    public final void onHoverStateChanged(Animator2 animator, boolean hasHovered) {
        // Only a true flag resets the tint to color 0, which is fully transparent; a false flag
        // leaves the tint as it is.
        if (hasHovered) {
            animator.tintTarget.setTintColor(0);
        }
    }

    public boolean handleDragStart(DragEvent event) {
        ClipDescription description = event.getClipDescription();
        // A drag with no clip description, or whose MIME type is not the fixed prefix plus this
        // dragId, is rejected so that onDrag ends it.
        if (description == null || !description.hasMimeType("com.android.launcher3.drag_and_drop/" + dragId)) {
            return false;
        } else {

            Point point = new Point((int) event.getX(), (int) event.getY());

            AnimationEndState animationEndState = new AnimationEndState();
            animationEndState.point = point;

            animationEndState.controller = this;

            // The delegate gets a copy of bounds, so changes it makes to that rect cannot alter
            // this controller's final field.
            getDragDelegate().startDrag(new Rect(bounds), cellWidth, cellHeight, point, this, animationEndState);

            // Stamped after the start; onDrag uses it as the down time of each synthetic
            // MotionEvent it builds.
            lastDragTime = SystemClock.uptimeMillis();

            return true;
        }
    }

    public void endDrag() {

        PendingHandler.registry.remove(this);

        if (dragTarget != null) {
            // The extra is removed from a copy of the target's intent, and the copy is then set
            // back on the target.
            Intent i = new Intent(dragTarget.getIntent());
            i.removeExtra("pin_item_drag_listener");

            dragTarget.setIntent(i);
        }

        Handler mHandler = new Handler(Looper.getMainLooper());
        // Cleanup is posted to the main looper, so it runs later on the UI thread whichever thread
        // calls endDrag.
        mHandler.post(new DragCleanupRunnable(this, (byte) 8));
    }

    @Override
    public boolean onBindDragTarget(AppComponents appComponents, boolean isLocative) {
        OverlayHelper.closeAll(appComponents, isLocative);
        appComponents.stateManager.goToState(ComponentKeys.kind, isLocative, 0L, null);
        appComponents.dragLayer.setOnDragListener(this);
        StateRequestHelper helper = appComponents.stateRequestHelper;
        // Sets the request to 2 and notifies only when the value changes, so a repeated bind sends
        // no extra notification.
        if (helper.currentRequest != 2) {
            helper.currentRequest = 2;
            helper.notifyChange();
        }
        dragTarget = appComponents;
        dragInfo = appComponents.dragStateHolder;
        // Always reports false after binding.
        return false;
    }

    @Override
    public final void onDeleteHover(Animator2 animator) {
        dragTarget.dragLayer.setAlpha(1f);
        animator.tintTarget.setTintColor(dragTarget.getResources().getColor(R.color.delete_target_hover_tint));
    }

    @Override
    public final boolean shouldAcceptDrop(double d) {
        // The argument is ignored; a drop is refused only while the target is locked.
        return !dragTarget.isLocked();
    }

    @Override
    public final boolean onDrag(View view, DragEvent event) {
        // Until onBindDragTarget has run both fields are null, and any event then ends the drag.
        if (dragTarget != null && dragInfo != null) {

            if (event.getAction() == DragEvent.ACTION_DRAG_STARTED) {
                if (!handleDragStart(event)) {
                    endDrag();
                    return false;
                }
            } else {

                DragStateHolder holder = dragInfo;
                long lastDragTime = this.lastDragTime;

                DragFlingTracker flingTracker = holder.flingTracker;

                int action = event.getAction();
                int extAction = -1;

                // Maps drag actions onto MotionEvent actions for velocity tracking: location
                // becomes MOVE and ended becomes UP, while entered, exited and drop leave
                // extAction at -1, skip the tracker and still reach the eventHandler.
                switch (action) {
                    case DragEvent.ACTION_DRAG_STARTED:
                        extAction = MotionEvent.ACTION_DOWN;
                        break;

                    case DragEvent.ACTION_DRAG_LOCATION:
                        extAction = MotionEvent.ACTION_MOVE;
                        break;

                    case DragEvent.ACTION_DRAG_ENDED:
                        extAction = MotionEvent.ACTION_UP;
                        break;
                }

                if (extAction != -1) {
                    // Add movement to the fling-detector.
                    MotionEvent me = MotionEvent.obtain(lastDragTime,
                            SystemClock.uptimeMillis(), extAction, event.getX(), event.getY(), 0);

                    VelocityTracker tracker = flingTracker.velocityTracker;
                    // The tracker is created on the first tracked event and kept on the shared
                    // fling tracker for later events.
                    if (tracker == null) {
                        tracker = VelocityTracker.obtain();
                        flingTracker.velocityTracker = tracker;
                    }

                    tracker.addMovement(me);
                    // Recycled right after the tracker has read it, returning it to the
                    // MotionEvent pool.
                    me.recycle();
                }

                TypedDelegate eventHandler = holder.eventHandler;

                // With no eventHandler the event is reported as unhandled.
                return eventHandler != null && eventHandler.onDragEvent(event);
            }

        } else {
            endDrag();
            return false;
        }
        // Reached only when a drag start was accepted.
        return true;
    }

    @Override
    public final void onDragExit(View view, Animator2 animator, boolean success) {
        endDrag();
    }

}
