package hype;

import android.view.View;

/** What a drag source on the home screen is told while one of its items is dragged. */
public interface DragSourceCallbacks {
    void onHoverStateChanged(Animator2 animator, boolean hasHovered);

    boolean onBindDragTarget(AppComponents appComponents, boolean isLocative);

    void onDeleteHover(Animator2 animator);

    boolean shouldAcceptDrop(double d);

    void onDragExit(View view, Animator2 animator, boolean success);
}
