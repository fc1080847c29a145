/*
 * Makes layer factories for an owner view and chooses one by API level. API 29 and later get a
 * native factory; otherwise a compat factory is tried. A view-based factory, drawing into a child
 * container added on demand, is used when compat is disabled or its construction throws. The
 * constructor registers component callbacks if the view is already attached and adds an
 * attach-state listener. Creating and releasing handles are serialized on one lock.
 */
package hype;

import android.content.Context;
import android.os.Build;

import projekt.launcher.R;

public final class OverlayLayerHolder {
    public LayerContainer layer;
    public final OwnerView view;
    public final Object lock;
    public final LayerCallbacks callbacks;
    public boolean callbacksRegistered;

    public OverlayLayerHolder(OwnerView view) {
        this.view = view;
        this.lock = new Object();
        this.callbacks = new LayerCallbacks();

        // Callbacks are registered here only if the view is already attached; the flag stops a
        // second registration.
        if (view.isAttachedToWindow()) {
            Context context = view.getContext();
            if (!this.callbacksRegistered) {
                context.getApplicationContext().registerComponentCallbacks(this.callbacks);
                this.callbacksRegistered = true;
            }
        }

        view.addOnAttachStateChangeListener(new AttachStateListener(this, (byte) 0));
    }

    public final void release(LayerHandle handle) {
        synchronized (this.lock) {
            // The released flag turns repeated release calls on one handle into no-ops, so
            // onRelease runs at most once.
            if (!handle.released) {
                handle.released = true;
                handle.onRelease();
            }
        }
    }

    public final LayerContainer ensureLayer(OwnerView parent) {
        LayerContainer container = this.layer;
        // The container is created on first need and reused after that; createHolder calls this
        // while holding the lock.
        if (container == null) {
            Context context = parent.getContext();
            container = new LayerContainer(context);
            // With clipping turned off, layer content can draw beyond the container's bounds.
            container.setClipChildren(false);
            container.setClipToPadding(false);
            container.setTag(R.id.hide_graphics_layer_in_inspector_tag, true);
            // Index -1 appends the container as the parent's last child.
            parent.addView(container, -1);
            this.layer = container;
        }
        return container;
    }

    public final LayerHandle createHolder() {
        LayerFactory impl;
        synchronized (this.lock) {
            OwnerView ownerView = this.view;
            if (Build.VERSION.SDK_INT >= 29) {
                LayerSupport.prepare(ownerView);
            }

            if (Build.VERSION.SDK_INT >= 29) {
                impl = new NativeLayerFactory();
            } else if (compatEnabled) {
                try {
                    impl = new CompatLayerFactory(
                            this.view,
                            new LambdaTask((byte) 14),
                            new CanvasDrawScope());
                } catch (Throwable e) {
                    // The compat implementation is unavailable; use view-based layers from now on.
                    compatEnabled = false;
                    impl = new ViewLayerFactory(ensureLayer(this.view));
                }
            } else {
                impl = new ViewLayerFactory(ensureLayer(this.view));
            }
            return new LayerHandle(impl);
        }
    }

    /**
     * Shared by all instances; it becomes false once compat construction throws.
     */
    public static boolean compatEnabled = true;
}
