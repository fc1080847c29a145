/*
 * Margin layout params that add nothing to the superclass; the constructors pass a size, XML
 * attributes or existing params straight through.
 */
package hype;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ViewLayoutParams extends ViewGroup.MarginLayoutParams {

   public ViewLayoutParams(int width, int height) {
      super(width, height);
   }

   public ViewLayoutParams(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public ViewLayoutParams(ViewGroup.LayoutParams source) {
      super(source);
   }
}
