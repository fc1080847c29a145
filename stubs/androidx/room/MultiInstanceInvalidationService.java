// Stand-in for androidx.room.MultiInstanceInvalidationService (room-runtime AAR): only the members the launcher calls.
package androidx.room;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.HashMap;

public class MultiInstanceInvalidationService extends Service {
    /** Names of the registered clients, by client id (Room's clientNames). */
    public final HashMap clientNames = new HashMap();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
