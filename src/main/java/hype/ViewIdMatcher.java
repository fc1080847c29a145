/*
 * Accepts a launcher item whose id equals viewId; the view argument is never read.
 */
package hype;

import android.view.View;

public final class ViewIdMatcher implements ViewMatcher {
   public final byte mode;
   public final long viewId;

   public ViewIdMatcher(long viewId, byte mode) {
      super();
      this.mode = mode;
      this.viewId = viewId;
   }

   @Override
   public final boolean accepts(View view, LauncherItem item) {
      switch (this.mode) {
         case 0:
            // A null item never matches, and both mode branches apply the same id comparison.
            return item != null && item.id == this.viewId;
         default:
            return item != null && item.id == this.viewId;
      }
   }
}
