/*
 * On a Choreographer frame, posts a DelayedInitTask to the main looper after a randomised delay.
 * On API 28 and above it uses a handler from AsyncHandlerFactory; below that it uses a plain
 * Handler.
 */
package hype;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class DelayedInitFrameCallback implements Choreographer.FrameCallback {
    public final Context context;

    public DelayedInitFrameCallback(ProfileInstallerInitializer initializer, Context context) {
        this.context = context;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        Handler handler;
        if (Build.VERSION.SDK_INT >= 28) {
            handler = AsyncHandlerFactory.createAsync(Looper.getMainLooper());
        } else {
            handler = new Handler(Looper.getMainLooper());
        }
        // Math.max(1000, 1) is 1000, so the random offset is 0 to 999 and the total delay is 5000
        // to 5999 ms.
        int nextInt = new Random().nextInt(Math.max(1000, 1));
        handler.postDelayed(new DelayedInitTask(this.context, (byte) 0), nextInt + ((long) 5000));
    }
}
