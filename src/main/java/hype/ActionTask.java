package hype;

import android.content.Context;

/**
 * A pending request of a settings screen, stored in its state for the screen to act on; the kind
 * (5, 6 or 7) names the request.
 */
public final class ActionTask {
    public final Context context;
    public final byte kind;

    public ActionTask(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }
}
