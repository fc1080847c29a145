package hype;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** A receiver registered for state broadcasts; unregistered when its owner goes away. */
public class StateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
