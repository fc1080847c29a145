package hype;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** The receiver a BaseMenuReceiver registers: each broadcast of its filter makes the owner update. Kind 0. */
public final class EventReceiver2 extends BroadcastReceiver {
    public final BaseMenuReceiver owner;
    public final byte kind;

    public EventReceiver2(BaseMenuReceiver owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.owner.onUpdated();
    }
}
