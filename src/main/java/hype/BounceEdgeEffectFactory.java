package hype;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.allapps.AllAppsContainerView;

/**
 * The drawer list's bounce over-scroll (the "pages_enable_bounce_physics" setting). Its body is
 * not in the tree; it keeps the drawer it bounces.
 */
public final class BounceEdgeEffectFactory extends RecyclerView.EdgeEffectFactory {
    public final AllAppsContainerView container;

    public BounceEdgeEffectFactory(AllAppsContainerView container) {
        this.container = container;
    }
}
