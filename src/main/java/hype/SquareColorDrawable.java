package hype;

import android.graphics.drawable.ColorDrawable;

/**
 * Transparent color drawable whose intrinsic width and height are both the given size.
 */
public final class SquareColorDrawable extends ColorDrawable {

    public final int size;

    public SquareColorDrawable(int size) {
      // Color 0 is fully transparent. Both intrinsic dimensions report size, in pixels.
      super(0);
      this.size = size;
    }

    @Override
    public final int getIntrinsicHeight() {
      return size;
    }

    @Override
    public final int getIntrinsicWidth() {
      return size;
    }
}
