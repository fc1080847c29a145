/*
 * Abstract contract for one API call run against a ClientConnection: subclasses report the
 * features it needs, whether it is available and its minimum version, run it, and receive its
 * status, exception or completion. toStatus turns a RemoteException into a Status with code 19.
 */
package hype;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class ApiCallHandler
{
   public final byte code;

   public ApiCallHandler(int code) {
      // The int is narrowed to a byte, so 300 is stored as 44.
      this.code = (byte) code;
   }

   public abstract ApiFeature[] getFeatures(ClientConnection client);

   public abstract boolean isAvailable(ClientConnection client);

   public abstract void doExecute(ClientConnection client) throws DeadObjectException;

   public abstract void notifyStatus(Status status);

   public abstract void complete(CallTracker tracker, boolean flag);

   public abstract int getMinVersion(ClientConnection client);

   public abstract void onException(Exception e);

   public static Status toStatus(RemoteException e) {
      final StringBuilder sb = new StringBuilder( e.getClass( ).getSimpleName( ) )
         .append( ": " )
         .append( e.getLocalizedMessage( ) );

      return new Status( 19, sb.toString( ), null, null );
   }
}
