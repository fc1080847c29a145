/*
 * Drives the wallpaper's horizontal offset from messages whose obj is a window token; tokenless
 * messages are ignored. Codes 1 and 2 set the target offset arg1/arg2, code 1 also starting an
 * eased move from the current offset; 3 advances that move, 4 sets the step from a page count, and
 * 5 jumps to the target and stops the move. Each applied offset goes to WallpaperManager and to a
 * WallpaperOffsetState updated on the UI thread.
 */
package hype;

import android.app.WallpaperManager;
import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.SystemClock;
import android.view.animation.DecelerateInterpolator;

public final class WallpaperOffsetHandler extends Handler {
   public final DecelerateInterpolator interpolator;
   public final Context context;
   public final WallpaperManager wallpaperManager;
   public float offsetStep;
   public boolean isAnimating;
   public long animationStartTime;
   public float animationStartOffset;
   public float targetOffset;
   public float currentOffset;

   public WallpaperOffsetHandler(Context context) {
      // Messages are handled one at a time on the looper from SuspendJoiner.getLooper.
      super(SuspendJoiner.getLooper());

      // Starts in the middle of the 0 to 1 offset range.
      this.currentOffset = 0.5F;
      this.interpolator = AnimationInterpolators.DECELERATE;
      this.context = context;
      WallpaperManager manager = WallpaperManager.getInstance(this.context);

      this.wallpaperManager = manager;
   }

   @Override
   public final void handleMessage(Message message) {
      IBinder windowToken = (IBinder) message.obj;
      if(windowToken != null) {
         switch(message.what) {
         case 1:
            this.isAnimating = true;
            this.animationStartOffset = this.currentOffset;
            this.animationStartTime = message.getWhen();
            // falls through: the new target offset is read below
         case 2:
            // Example: arg1 2 and arg2 4 give a target of 0.5.
            this.targetOffset = (float)message.arg1 / (float)message.arg2;
            break;
         case 3:
            break;
         case 4:
            // Example: arg1 5 gives a step of 0.25, so positions fall at 0, 0.25, 0.5, 0.75 and 1.
            this.offsetStep = 1.0F / (float)(message.arg1 - 1);
            this.wallpaperManager.setWallpaperOffsetSteps(this.offsetStep, 1.0F);
            return;
         case 5:
            // Skipped when already at the target; isAnimating is cleared either way, so a queued
            // code 3 then just sets the target without easing.
            if(Float.compare(this.currentOffset, this.targetOffset) != 0) {
               this.currentOffset = this.targetOffset;
               this.applyWallpaperOffset(windowToken);
            }

            this.isAnimating = false;
            return;
         default:
            return;
         }

         float previousOffset = this.currentOffset;
         if(this.isAnimating) {
            // The animation lasts 250 ms. At 125 ms the interpolator gets 0.5; from 250 ms on, 1, so it ends on the target.
            long elapsed = SystemClock.uptimeMillis() - this.animationStartTime;
            float fraction = this.interpolator.getInterpolation(Math.min((float)elapsed / 250.0F, 1.0F));
            float startOffset = this.animationStartOffset;
            this.currentOffset = DeviceAdminState.interpolate(this.targetOffset, startOffset, fraction, startOffset);
            this.isAnimating = elapsed < 250L;
         } else {
            this.currentOffset = this.targetOffset;
         }

         // Only a real change is pushed, and the step setting is resent with it.
         if(Float.compare(this.currentOffset, previousOffset) != 0) {
            this.applyWallpaperOffset(windowToken);
            this.wallpaperManager.setWallpaperOffsetSteps(this.offsetStep, 1.0F);
         }

         // Keep stepping the animation until it has run its course
         if(this.isAnimating) {
            // Code 3 breaks out of the switch without touching the target and runs this block
            // again, so the move advances once per queued message.
            Message.obtain(this, 3, windowToken).sendToTarget();
         }
      }

   }

   public final void applyWallpaperOffset(IBinder windowToken) {
      try {
         // The shared state gets the offset with its pivot reset to 0.5 and an OffsetRunnable is
         // posted to the UI thread before the window's offsets are set, the vertical one fixed at
         // 0.5.
         WallpaperOffsetState bindingContext = WallpaperOffsetState.from(this.context);
         float offset = this.currentOffset;
         bindingContext.offset = offset;
         bindingContext.pivotOffset = 0.5F;
         bindingContext.runOnUiThread(new OffsetRunnable(bindingContext, offset));
         WallpaperManager manager = this.wallpaperManager;
         float current = this.currentOffset;
         manager.setWallpaperOffsets(windowToken, current, 0.5F);
      } catch (IllegalArgumentException e) {
         e.toString();
      } catch (SecurityException e) {
         e.toString();
      }

   }
}
