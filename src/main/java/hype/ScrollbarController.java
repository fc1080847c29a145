package hype;

import android.animation.ValueAnimator;
import android.view.View;

// Shows and hides a scroll bar drawn by its host view (FolderAnimListener settles it when the
// show/hide animation ends).
public class ScrollbarController {
    public final View hostView;
    public final ValueAnimator showHideAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
    public int animationState;
    public int state;

    public ScrollbarController(View hostView) {
        this.hostView = hostView;
    }

    public void setState(int state) {
        this.state = state;
        hostView.invalidate();
    }
}
