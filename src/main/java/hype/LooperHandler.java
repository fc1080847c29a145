package hype;

import android.os.Handler;
import android.os.Looper;

// A plain Handler on the given looper; the kind tells the places that make one apart.
public final class LooperHandler extends Handler {
    public final byte kind;

    public LooperHandler(Looper looper, byte kind) {
        super(looper);
        this.kind = kind;
    }
}
