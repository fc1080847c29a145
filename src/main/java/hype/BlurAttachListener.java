/*
 * When the launcher root view attaches to a window, asks its view root for a background blur
 * drawable, stores it on the BlurController and sets it as the root view's background; detaching
 * does nothing.
 */
package hype;

import android.view.View;

import com.android.internal.graphics.drawable.BackgroundBlurDrawable;
import com.android.launcher3.LauncherRootView;

public final class BlurAttachListener implements View.OnAttachStateChangeListener {

    public final BlurController launcher;
    public final LauncherRootView rootView;

    public BlurAttachListener(BlurController launcher, LauncherRootView launcherRootView) {
        this.launcher = launcher;
        this.rootView = launcherRootView;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        BackgroundBlurDrawable createBackgroundBlurDrawable;
        LauncherRootView launcherRootView = this.rootView;
        BlurController launcher = this.launcher;
        // The blur radius starts at 0. Any Throwable from creating or configuring the drawable is
        // swallowed, leaving launcher.wallpaper unchanged.
        try {
            createBackgroundBlurDrawable = launcherRootView.getViewRootImpl().createBackgroundBlurDrawable();
            createBackgroundBlurDrawable.setBlurRadius(0);
            launcher.wallpaper = createBackgroundBlurDrawable;
        } catch (Throwable unused) {
        }
        // This runs even after a failure, so the background becomes whatever wallpaper the
        // controller already held.
        launcherRootView.setBackground(launcher.wallpaper);
    }
}
