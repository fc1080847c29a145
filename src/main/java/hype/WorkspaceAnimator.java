/*
 * Moves the launcher's workspace, dock, scrims and depth effect between layouts. applyTransition
 * reads offsets and a per-page curve from a target state and queues animations through the given
 * PrefsProvider, with two flag bits gating separate groups of properties. toggleOverlay switches
 * an overlay layout on or off. When the launcher allows animation it starts view and value
 * animators directly; otherwise it writes the final values at once. The constructor builds one
 * WorkspaceOverlayState, which toggleOverlay reads and hands to its update listeners.
 */
package hype;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Interpolator;

import com.android.launcher3.CellLayout;
import com.android.launcher3.Workspace;

import java.util.HashSet;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;
import projekt.launcher.views.CustomScrimView;

public final class WorkspaceAnimator {

    public final AppComponents launcher;
    public final Workspace workspace;
    /**
     * Built once from the same launcher and workspace; toggleOverlay takes both views from here
     * and passes it to each ThemeListener.
     */
    public final WorkspaceOverlayState launcherContext;

    /**
     * Overwritten at the start of every applyTransition with the state's first offset, then used
     * as the SCALE_PROGRESS target when bit 2 is set.
     */
    public float scaleProgress;

    public WorkspaceAnimator(AppComponents launcher, Workspace workspace) {
        this.launcher = launcher;
        this.workspace = workspace;
        this.launcherContext = new WorkspaceOverlayState(launcher, workspace);
    }

    // Flag bit 1 drives page backgrounds and translations, bit 2 drives scale and fades.
    public final void applyTransition(ComponentKeys state, PrefsProvider prefs,
                         InterpolatorProvider interpolatorProvider, TransitionFlags flags) {
        AppComponents presenter = launcher;
        // Index 0 is the scale progress, index 1 the X translation and index 2 the Y translation,
        // as read below.
        float[] stateValues = state.getOffsets(presenter);
        scaleProgress = stateValues[0];
        TransitionCurve curve = state.getCurve(presenter);
        Workspace workspace = this.workspace;
        int childCount = workspace.getChildCount();

        for (int i = 0; i < childCount; i++) {
            CellLayout cellLayout = (CellLayout) workspace.getChildAt(i);
            // Each page gets its own progress from the curve. With draw true and progress 0.5, the
            // background alpha is round(127.5) = 128; with draw false every page gets 0 whatever
            // its progress.
            float progress = curve.getProgress(i);
            int alphaValue = Math.round((state.draw ? 255 : 0) * progress);

            if ((flags.mask & 1) != 0) {
                prefs.animateInt(cellLayout.background,
                        AnimatorFactory.DRAWABLE_ALPHA, alphaValue, AnimationInterpolators.DECELERATE);
            }

            if ((flags.mask & 2) != 0) {
                // Content alpha is resolved with key 2 against the curve's interpolator, the same
                // call made after the loop for the dock fades.
                Interpolator alphaInterpolator = interpolatorProvider.resolveInterpolator(2, (Interpolator) curve.interpolator);
                prefs.animateFloat(cellLayout.content, View.ALPHA, progress, alphaInterpolator);
            }
        }

        // Bit 1 of the state's flags decides whether dock cells, the page indicator and the dock
        // search bar fade to 1 or to 0.
        int stateFlags = state.getFlags(presenter);
        Interpolator alphaInterp = interpolatorProvider.resolveInterpolator(2, (Interpolator) curve.interpolator);

        if ((flags.mask & 2) != 0) {
            Interpolator scaleInterpolator = interpolatorProvider.resolveInterpolator(1, AnimationInterpolators.DECELERATE);
            prefs.animateFloat(workspace, AnimatorFactory.SCALE_PROGRESS, scaleProgress, scaleInterpolator);

            float alpha = ((stateFlags & 1) != 0) ? 1.0f : 0.0f;
            // The number of dock cells faded comes from the platform's dock row count, not from
            // the hotseat's own child count.
            int hotseatPageCount = com.android.launcher3.PlatformUtilities.getDockRowCount();

            for (int j = 0; j < hotseatPageCount; j++) {
                prefs.animateAlpha(presenter.hotseatView.getCellView(j), alpha, alphaInterp);
            }

            prefs.animateAlpha(presenter.pageIndicator.getIndicatorView(), alpha, alphaInterp);
            prefs.animateAlpha(presenter.hotseatView.dockSearchBar.getContentView(), alpha, alphaInterp);
        }

        if ((flags.mask & 1) != 0) {
            // Translation is linear when only bit 1 is set and decelerates when both bits are set,
            // matching the scale animation's interpolator.
            Interpolator translationInterp = (flags.mask & 2) == 0
                    ? AnimationInterpolators.LINEAR : AnimationInterpolators.DECELERATE;

            prefs.animateFloat(workspace, View.TRANSLATION_X, stateValues[1], translationInterp);
            prefs.animateFloat(workspace, View.TRANSLATION_Y, stateValues[2], translationInterp);

            // Only the HOME state fades the drawer scrim content out; other states leave it where
            // it is.
            if (state == ComponentKeys.HOME) {
                prefs.animateAlpha(presenter.drawerScrim.contentView, 0.0f, alphaInterp);
            }

            ScrimProperties scrimProps = presenter.scrimContainer.scrimProperties;
            prefs.animateFloat(scrimProps, ScrimProperties.ALPHA, state.getTargetValue(), AnimationInterpolators.LINEAR);
            // The scrim's VISIBLE property is driven to 1 for opaque states and 0 otherwise,
            // alongside the state's target alpha.
            prefs.animateFloat(scrimProps, ScrimProperties.VISIBLE, state.opaque ? 1.0f : 0.0f,
                    AnimationInterpolators.LINEAR);

            // Depth is animated only for a real provider; ALL_APPS and WIDGETS blur to 1, every
            // other state returns to 0.
            if (prefs != PrefsProvider.NONE) {
                float depthTarget = (state == ComponentKeys.ALL_APPS || state == ComponentKeys.WIDGETS) ? 1.0f : 0.0f;
                prefs.animateFloat(presenter.depthEffect, BlurController.DEPTH_PROPERTY, depthTarget,
                        AnimationInterpolators.LINEAR);
            }
        }
    }

    /**
     * enable picks the overlay layout and applyToDock picks its variant. With enable and not
     * applyToDock the dock container stays in place and the hotseat rises; otherwise the container
     * slides down by its own height.
     */
    public final void toggleOverlay(boolean enable, boolean applyToDock) {
        WorkspaceOverlayState context = launcherContext;
        ProjektLauncher projektLauncher = (ProjektLauncher) context.launcher;
        View hotseat = projektLauncher.hotseatView;
        OverlayView overlayView = (OverlayView) projektLauncher.rootView.findViewById(R.id.scrim_view);
        View dockContainer = projektLauncher.getDockContainer();
        Workspace workspace = (Workspace) context.workspace;
        View overviewContainer = ((OverviewContainer) workspace.getOverviewContainer());
        View dockSearchBar = projektLauncher.hotseatView.dockSearchBar.getContentView();
        View iconView = projektLauncher.getIconView();
        Resources resources = projektLauncher.getResources();
        int pageCount = workspace.getChildCount();
        boolean shouldAnimate = projektLauncher.shouldAnimate();
        boolean isTablet = projektLauncher.deviceProfile.isTablet();
        float dockScale = 1.0f;

        if (enable) {
            // Scale is 0.5 on tablets and 0.7 elsewhere when enabling; disabling restores 1.
            dockScale = isTablet ? 0.5f : 0.7f;
        }

        // Base duration is 300 ms times the platform duration scale, so a scale of 0.5 gives 150
        // ms.
        int animationDuration = (int) (300 * com.android.launcher3.PlatformUtilities.getDurationScale());
        HashSet appSet = App.appSet;

        int dockTransformHeight;
        // The shorter hidden-bar height is used only when both the dock search bar (default on)
        // and dock smartspace (default off) are turned off.
        if (!PrefsProvider.getPrefs().sharedPreferences.getBoolean("pref_show_dock_search_bar", true)
                && !PrefsProvider.getPrefs().sharedPreferences.getBoolean("pref_show_smartspace_in_dock", false)) {
            dockTransformHeight = resources.getDimensionPixelSize(R.dimen.hotseat_transform_height_hidden_qsb);
        } else {
            dockTransformHeight = resources.getDimensionPixelSize(R.dimen.hotseat_transform_height);
        }

        int dockTranslation = (enable && !applyToDock) ? 0 : dockContainer.getHeight();
        int workspaceTransformHeight = resources.getDimensionPixelSize(R.dimen.workspace_transform_height);
        HashSet<Drawable> highlightDrawables = new HashSet<>();
        AppComponents launcher = projektLauncher;
        ObjectAnimator[] alphaAnimators = new ObjectAnimator[pageCount];

        // Each page background gets a decelerating animator toward 255 or 0, started only on the
        // animated enable path. The drawables are also gathered in a set, so a shared background
        // appears once when the instant path sets them to 255.
        for (int xo = 0; xo < pageCount; xo++) {
            Drawable drawable = ((CellLayout) workspace.getChildAt(xo)).background;
            highlightDrawables.add(drawable);
            alphaAnimators[xo] = ObjectAnimator.ofInt(
                    drawable,
                    AnimatorFactory.DRAWABLE_ALPHA,
                    enable ? 255 : 0
            );
            alphaAnimators[xo].setInterpolator(AnimationInterpolators.DECELERATE);
            alphaAnimators[xo].setDuration(animationDuration);
        }

        if (shouldAnimate) {
            // The builder takes dockTranslation as its offset, and its result becomes the dock
            // container's animation.
            KeyframeBuilder keyframeBuilder = new KeyframeBuilder((byte) 6);
            keyframeBuilder.setOffset(dockTranslation);
            ObjectAnimator dockAnimator = AnimatorFactory.createAnimator(dockContainer, dockContainer, keyframeBuilder.build());
            dockAnimator.setDuration(animationDuration).start();

            if (enable) {
                ObjectAnimator scrimAnimator = ObjectAnimator.ofInt(overlayView, OverlayView.ALPHA, enable ? 0 : 255);
                scrimAnimator.setDuration(animationDuration);
                scrimAnimator.start();

                for (ObjectAnimator alphaAnimator : alphaAnimators) {
                    alphaAnimator.start();
                }
            }

            // Counts 255 down to 0 when enabling and 0 up to 255 when disabling, reporting each
            // frame to a ThemeListener of kind 0.
            ValueAnimator alphaAnimator = ValueAnimator.ofInt(enable ? 255 : 0, enable ? 0 : 255);
            alphaAnimator.setDuration(animationDuration);
            alphaAnimator.addUpdateListener(new ThemeListener(context, (byte) 0));
            alphaAnimator.start();

            // Each fade hands its view and the enable flag to an AlphaEndAction, which runs once
            // the fade ends.
            overviewContainer.animate().setDuration(animationDuration).alpha(enable ? 0.0f : 1.0f)
                    .withEndAction(new AlphaEndAction(overviewContainer, enable, (byte) 0)).start();

            dockSearchBar.animate().setDuration(animationDuration).alpha(enable ? 0.0f : 1.0f)
                    .withEndAction(new AlphaEndAction(dockSearchBar, enable, (byte) 1)).start();

            // Visibility is set at once rather than after the fade, so when hiding, the icon view
            // goes GONE at the start.
            iconView.animate().alpha((enable && applyToDock) ? 1.0f : 0.0f).setDuration(animationDuration).start();
            iconView.clearAnimation();
            iconView.setVisibility((enable && applyToDock) ? View.VISIBLE : View.GONE);

            if (isTablet) {
                hotseat.animate().alpha(enable ? 0.0f : 1.0f).setDuration(animationDuration).start();
            } else {
                // On phones the hotseat rises by dockTransformHeight only when enabling without
                // applyToDock, and returning to normal uses a shorter 210 ms scaled duration.
                hotseat.animate().translationY((enable && !applyToDock) ? -dockTransformHeight : 0.0f).scaleX(dockScale).scaleY(dockScale).setDuration(enable ? animationDuration : (int) (210 * com.android.launcher3.PlatformUtilities.getDurationScale())).start();
            }

            if (enable) {
                // Integer division: a dockTransformHeight of 100 moves the workspace up by 33
                // pixels. With applyToDock it moves down by the workspace transform height
                // instead.
                float workspaceTranslation = applyToDock ? workspaceTransformHeight : -dockTransformHeight / 3;
                workspace.animate().translationY(workspaceTranslation).scaleX(dockScale).scaleY(dockScale).setDuration(animationDuration).withEndAction(null).start();
            }

            if (enable) {
                // A second ThemeListener, of kind 1, gets a 0 to 1 decelerating progress, but only
                // when enabling.
                ValueAnimator widgetAlphaAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
                widgetAlphaAnimator.setDuration(animationDuration);
                widgetAlphaAnimator.setInterpolator(AnimationInterpolators.DECELERATE);
                widgetAlphaAnimator.addUpdateListener(new ThemeListener(context, (byte) 1));
                widgetAlphaAnimator.start();
            }
        } else {
            // Without animations, jump straight to the final state.
            dockContainer.setTranslationY(dockTranslation);
            // Overlay scrim alpha is 0 when enabling and 255 when disabling, the same targets as
            // the animated path.
            int scrimVisibility = enable ? 0 : 255;

            // The stored alpha updates only on a change, and the drawable is touched and redrawn
            // only when one is set.
            if (scrimVisibility != overlayView.scrimAlpha) {
                overlayView.scrimAlpha = scrimVisibility;
                Drawable scrimDrawable = overlayView.scrimDrawable;

                if (scrimDrawable != null) {
                    scrimDrawable.setAlpha(scrimVisibility);
                    overlayView.invalidate();
                }
            }

            // Alpha and visibility are set together; INVISIBLE keeps the views' layout space while
            // hiding them.
            overviewContainer.setAlpha(enable ? 0.0f : 1.0f);
            dockSearchBar.setAlpha(enable ? 0.0f : 1.0f);
            overviewContainer.setVisibility(enable ? View.INVISIBLE : View.VISIBLE);
            dockSearchBar.setVisibility(enable ? View.INVISIBLE : View.VISIBLE);

            if (enable) {
                for (Drawable drawable : highlightDrawables) {
                    drawable.setAlpha(255);
                }
            }

            // The scrim view gets the value through its setter, then its background and paint get
            // the same value directly before one redraw.
            launcher.scrimView.setScrimAlpha(enable ? 0 : 255);
            CustomScrimView scrimView = launcher.scrimView;
            int scrimValue = enable ? 0 : 255;
            scrimView.background.setAlpha(scrimValue);
            ((Paint) scrimView.paintHolder.paint).setAlpha(scrimValue);
            scrimView.invalidate();

            iconView.setAlpha((enable && applyToDock) ? 1.0f : 0.0f);
            iconView.setVisibility((enable && applyToDock) ? View.VISIBLE : View.GONE);

            // Tablets only fade the hotseat; phones move and scale it to the same values the
            // animated path targets.
            if (isTablet) {
                hotseat.setAlpha(enable ? 0.0f : 1.0f);
            } else {
                hotseat.setTranslationY((enable && !applyToDock) ? -dockTransformHeight : 0.0f);
                hotseat.setScaleX(dockScale);
                hotseat.setScaleY(dockScale);
            }

            if (enable) {
                float workspaceTranslation = applyToDock ? workspaceTransformHeight : -dockTransformHeight / 3;
                workspace.setTranslationY(workspaceTranslation);
                workspace.setScaleX(dockScale);
                workspace.setScaleY(dockScale);
                // Zoom progress goes to 1 only on this instant enable path; the animated path
                // never sets it.
                launcher.depthEffect.setZoomProgress(1.0f);
            }
        }
    }
}
