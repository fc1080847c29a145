/*
 * Declares a view holder that exposes both a Drawable and its View.
 */
package hype;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface DrawableViewHolder extends ViewHolderBase {
    Drawable getDrawable();

    View getView();
}
