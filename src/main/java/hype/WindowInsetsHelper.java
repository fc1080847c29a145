package hype;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import projekt.launcher.R;

public abstract class WindowInsetsHelper {

    /**
     * @see View#setOnApplyWindowInsetsListener(View.OnApplyWindowInsetsListener)
     */
    public static void setOnApplyInsetsListener(View view, InsetsListener listener){
    	InsetsListenerWrapper wrapper = 
    			listener != null ? new InsetsListenerWrapper
    			(view, listener) : null;
    	if (Build.VERSION.SDK_INT < 30) {
			// Below API 30 the wrapper is also kept as a tag on the view
    		view.setTag(R.id.tag_on_apply_window_listener, wrapper);
    	}
		// With this tag set, the view's platform listener is left alone. Below API 30 only the tag
		// above is updated.
		if (view.getTag(R.id.tag_compat_insets_dispatch) != null) {
			return;
		}
		// Passing a null listener restores the animation callback listener instead of clearing it.
		if (wrapper != null) {
			// Use our wrapper listener
			view.setOnApplyWindowInsetsListener(wrapper);
		} else {
			// Fall back to the listener stored under the animation callback tag
			view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) 
					view.getTag(R.id.tag_window_insets_animation_callback));
		}
    }
	/**
	 * @see View#computeSystemWindowInsets(WindowInsets, Rect)
	 */
	public static InsetsValue dispatchInsets(View view,InsetsValue insets,Rect outInsets) {

		WindowInsets temp = insets.toWindowInsets();
		if(temp != null) {				
        	InsetsValue iV = InsetsValue.fromWindowInsets(view.computeSystemWindowInsets(temp, outInsets),view);
        	return iV;
        }
		// If the insets cannot be converted, the out rect is cleared and the insets are returned
		// unchanged.
		outInsets.setEmpty();
		return insets;
	}
	/**
	 * Passes the insets to the listener stored under the animation callback tag, if any.
	 */
	public static void dispatchAnimationInsets(
			WindowInsets windowInsetsObject, View view) {
		View.OnApplyWindowInsetsListener listener = 
				(View.OnApplyWindowInsetsListener) 
				view.getTag(R.id.tag_window_insets_animation_callback);
		if(listener != null)
			listener.onApplyWindowInsets(view,windowInsetsObject);
	}

}
