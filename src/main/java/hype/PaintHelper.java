package hype;

import android.graphics.Paint;

/** Stateless helper that reads and writes the color and blend mode of a Paint. */
public final class PaintHelper {
  public static final PaintHelper INSTANCE = new PaintHelper();

  /** Converts [color] to a platform color long and applies it to [paint]. */
  public final void setPaintColor(Paint paint, long color) {
    paint.setColor(ColorLongs.toPlatformColorLong(color));
  }

  public final void setPaintBlendMode(Paint paint, int blendMode) {
    paint.setBlendMode(BlendModes.toPlatformBlendMode(blendMode));
  }

  /**
   * Returns the color long of [paint]. A color space id (the low six bits) of 16 or more is
   * raised by one.
   */
  public final long getPaintColorLong(Paint paint) {
    // Value is unused; only the read of ColorSpaceIds remains.
    int colorSpaceBase = ColorSpaceIds.BASE;
    long colorLong = paint.getColorLong();
    long colorSpaceId = 0x3fL & colorLong;
    // Ids 0 to 15 return the paint's value untouched.
    if (colorSpaceId < 16L) {
      return colorLong;
    }
    // Replaces the low six bits with id + 1 and keeps the rest; for example id 20 becomes 21.
    return colorLong & ~0x3fL | colorSpaceId + 1L;
  }
}
