package hype;

import android.content.Context;

import androidx.profileinstaller.ProfileInstallerInitializer;

/** The delayed start-up work; kind 0 writes the app's profile in the background. */
public final class DelayedInitTask implements Runnable {
    public final Context context;
    public final byte kind;

    public DelayedInitTask(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            default:
                ProfileInstallerInitializer.writeInBackground(context);
                break;
        }
    }
}
