// Stand-in for Compose UI's graphics-context attach listener (renamed into hype): memory callbacks are registered while the owner view is attached.
package hype;

import android.view.View;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final OverlayLayerHolder holder;
    public final byte kind;

    public AttachStateListener(OverlayLayerHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        if (!this.holder.callbacksRegistered) {
            view.getContext().getApplicationContext().registerComponentCallbacks(this.holder.callbacks);
            this.holder.callbacksRegistered = true;
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        if (this.holder.callbacksRegistered) {
            view.getContext().getApplicationContext().unregisterComponentCallbacks(this.holder.callbacks);
            this.holder.callbacksRegistered = false;
        }
    }
}
