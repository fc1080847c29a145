package hype;

import android.view.View;

/** Removes itself from the view and notifies the callback once the view is detached from its window. */
public final class ViewDetachListener implements View.OnAttachStateChangeListener {

	public final View view;
	public final DetachCallback callback;

	public ViewDetachListener(View view,DetachCallback callback) {
	    this.view = view;
	    this.callback = callback;
	}

	@Override
	public final void onViewAttachedToWindow(View v) { }

	@Override
	public final void onViewDetachedFromWindow(View v) {
	    // Removing itself first means the callback runs only once, even if the view is reattached
	    // and detached again.
	    view.removeOnAttachStateChangeListener(this);
	    callback.onDetached();
	}
}
