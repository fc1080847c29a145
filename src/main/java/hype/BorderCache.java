/*
 * Holds four mutable drawing objects (bitmap, canvas, draw scope and border path), all null until
 * set, and compares and hashes them by value.
 */
package hype;

public final class BorderCache {

   public BitmapHandle imageBitmap = null;

   public CanvasHandle canvas = null;

   public DrawScope canvasDrawScope = null;

   public PathHandle borderPath = null;

   @Override
   public boolean equals(Object other) {
      if(this == other) return true;
      if(!(other instanceof BorderCache)) return false;
      BorderCache that = (BorderCache) other;
      // Fields are compared in declaration order, and the first mismatch returns false without
      // checking the rest.
      if(!BitmapUtils.areEqual(this.imageBitmap, that.imageBitmap)) return false;
      if(!BitmapUtils.areEqual(this.canvas, that.canvas)) return false;
      if(!BitmapUtils.areEqual(this.canvasDrawScope, that.canvasDrawScope)) return false;
      if(!BitmapUtils.areEqual(this.borderPath, that.borderPath)) return false;
      return true;
   }

   @Override
   public int hashCode() {
      // Folds the fields in the same order as equals with a multiplier of 31, and a null field
      // adds 0, so an all-null cache hashes to 0.
      int result = 0;
      result = 31 * result + (imageBitmap == null ? 0 : imageBitmap.hashCode());
      result = 31 * result + (canvas == null ? 0 : canvas.hashCode());
      result = 31 * result + (canvasDrawScope == null ? 0 : canvasDrawScope.hashCode());
      result = 31 * result + (borderPath == null ? 0 : borderPath.hashCode());
      return result;
   }

   @Override
   public String toString() {
      return "BorderCache(imageBitmap=" + this.imageBitmap + ", canvas=" + this.canvas + ", canvasDrawScope=" + this.canvasDrawScope + ", borderPath=" + this.borderPath + ')';
   }
}
