package hype;

import android.graphics.Canvas;

/** Base for objects that draw into a Canvas and hold a progress value. */
public abstract class AnimatedProgressDrawable {
  public static final int DEFAULT_FLAGS;
  public float progress = 0.0f;
  public final OwnerRef owner;

  static {
    DEFAULT_FLAGS = 0;
    // The PropertyRef for "progress" is built only for its constructor's effects; the instance is
    // not kept.
    new PropertyRef(float.class, "progress", (byte) 7);
  }

  public AnimatedProgressDrawable(OwnerRef owner) {
    this.owner = owner;
  }

  public abstract void drawFrame(Canvas canvas);

  public abstract void updateProgress();
}
