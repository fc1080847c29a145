/*
 * Mutable per-view state: position, offsets, interaction flags, a state byte, a saved Bundle, and
 * references to one item's views and helpers.
 */
package hype;

import android.os.Bundle;
import android.view.View;

public final class ViewState {
    public int position, offsetX, offsetY;

    public boolean checked, pressed, hovered, selected, expanded;

    public byte state;

    public Bundle savedState;

    public TouchHandler touchHandler;

    public ViewAnimator animator;

    public View iconView, titleView;

    public ViewStateListener listener;

    public ViewStateModel viewModel;
}
