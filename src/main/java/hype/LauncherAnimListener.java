/*
 * Animator listener that performs one of several launcher animation callbacks, chosen by the kind
 * byte fixed at construction. What source and payload hold depends on kind, and each branch casts
 * them to the types it expects, so a mismatched constructor call fails with a ClassCastException
 * only when the callback runs. Only kinds 1 and 3 act on start; every other kind falls through to
 * the adapter's empty start. Kind 3 uses payload as scratch space, saving the folder's outline
 * provider at start and restoring it at end, so start must precede end on the same instance.
 */
package hype;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Property;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.android.launcher3.Workspace;
import com.android.launcher3.folder.Folder;

import java.util.HashSet;

import projekt.launcher.App;

public final class LauncherAnimListener extends AnimatorListenerAdapter {
    /**
     * Not final because kind 3 overwrites it in onAnimationStart.
     */
    public Object payload;
    // Selects which animation callback this listener performs.
    public final byte kind;
    public final Object source;

    /**
     * Kind 5: when the animation ends, writes value through property onto the animator's target.
     */
    public LauncherAnimListener(Property property, Float value) {
        this.kind = 5;
        this.payload = property;
        this.source = value;
    }
    /**
     * Kind 3: payload stays null until onAnimationStart saves the folder's outline provider into
     * it.
     */
    public LauncherAnimListener(Folder folder) {
        this.kind = 3;
        this.source = folder;
    }
    public LauncherAnimListener(Object source, Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.source = source;
    }
    // The boolean only distinguishes this overload from the one above.
    public LauncherAnimListener(byte kind, Object payload, Object source, boolean marker) {
        this.kind = kind;
        this.payload = payload;
        this.source = source;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 1: {
                Folder folder = (Folder) this.source;
                AnimatorSet animatorSet = (AnimatorSet) this.payload;
                folder.state = 1;
                folder.currentAnimator = animatorSet;
                return;
            }
            case 3: {
                Folder folder = (Folder) this.source;
                this.payload = folder.getOutlineProvider();
                folder.setOutlineProvider(null);
                // A view's Z is its elevation plus translationZ, so this brings the folder's Z to
                // zero for the animation, and with the outline provider removed no shadow is
                // drawn.
                folder.setTranslationZ((float) (-folder.getElevation()));
                return;
            }
            default: {
                super.onAnimationStart(animator);
                return;
            }
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 2: {
                AnimHost host = (AnimHost) this.source;
                Runnable action = (Runnable) this.payload;
                if (action != null) {
                    action.run();
                }
                // The host's pending action is cleared even when this listener's own action was
                // null.
                host.pendingAction = null;
                break;
            }
            case 3: {
                Folder folder = (Folder) this.source;
                folder.setTranslationZ(0f);
                folder.animationDrawState = null;
                folder.invalidate();
                folder.setOutlineProvider(((ViewOutlineProvider) this.payload));
                return;
            }
            case 0: {
                LauncherHolder holder = (LauncherHolder) this.source;
                AnimatorProgressController controller = (AnimatorProgressController) this.payload;
                // Clears the holder's reference only if no newer animator has replaced this
                // listener's controller since it was registered.
                if (holder.currentAnimator == controller) {
                    holder.currentAnimator = null;
                }
                return;
            }
            case 4: {
                Intent intent = (Intent) this.source;
                ((Context) this.payload).startActivity(intent);
                break;
            }
            case 5: {
                Property property = (Property) this.payload;
                // Requires the animator to be an ObjectAnimator; this pins the property at its end
                // value, so with value 1f the target ends at exactly 1.
                Object target = ((ObjectAnimator) animator).getTarget();
                Float value = (Float) this.source;
                property.set(target, value);
                return;
            }
            case 1: {
                Folder folder = (Folder) this.source;
                folder.currentAnimator = null;
                return;
            }
            case 6: {
                OverlayView overlayView = (OverlayView) this.source;
                Drawable drawable = (Drawable) this.payload;
                overlayView.getOverlay().remove(drawable);
                overlayView.removeDrawable(drawable);
                // The remaining steps run only when the model's components lack DEFAULT_KEY, and
                // each link of the chain is null-checked before all apps are shown.
                if (!LauncherModel.getInstance(overlayView.getContext()).appComponents.contains(ComponentKeys.DEFAULT_KEY)) {
                    LauncherModel current = LauncherModel.getInstance();
                    if (current != null) {
                        AppComponents components = current.appComponents;
                        if (components != null) {
                            AppsController apps = components.appsController;
                            if (apps != null) {
                                apps.showAllApps(ComponentKeys.DEFAULT_KEY);
                            }
                        }
                    }
                    HashSet pending = App.pending;
                    // Haptic feedback stays off unless the gesture_haptic preference has been set
                    // to true.
                    if (PrefsProvider.get().prefs.getBoolean("gesture_haptic", false)) {
                        LauncherModel.getInstance().appComponents.rootView.performHapticFeedback(1, 1);
                    }
                }
                break;
            }
            // Any kind other than 0 through 7 lands here and treats source as a Workspace, running
            // its pending callback before this listener's own action.
            default: {
                Workspace workspace = (Workspace) this.source;
                Runnable callback = workspace.pendingCallback;
                if (callback != null) {
                    callback.run();
                }
                Runnable action = (Runnable) this.payload;
                if (action != null) {
                    action.run();
                }
                break;
            }
            case 7: {
                ((AnimatedView) this.payload).progressController.setProgress(1f);
                AnimUtils.apply(((View) this.source), ((AnimatedView) this.payload));
                break;
            }
        }
    }
}
