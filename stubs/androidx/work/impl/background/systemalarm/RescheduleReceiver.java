// Stand-in for androidx.work.impl.background.systemalarm.RescheduleReceiver (an AAR): the receiver
// WorkManager enables to reschedule work after a reboot or a clock change.
package androidx.work.impl.background.systemalarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class RescheduleReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
