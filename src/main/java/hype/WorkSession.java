package hype;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** A work session: its context, the queue its steps run on, and the listener told when it is submitted. */
public class WorkSession {
    public final Context context;
    public final Handler queue;
    public final Object listener;

    public WorkSession(Context context, Object listener) {
        this.context = context;
        this.queue = new Handler(Looper.getMainLooper());
        this.listener = listener;
    }
}
