/*
 * Holds remote invalidation clients for a Room multi-instance invalidation service and drops a
 * client's entry in clientNames when its process dies.
 */
package hype;

import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

public final class InvalidationCallbackList extends RemoteCallbackList<InvalidationClient> {
   public final MultiInstanceInvalidationService service;

   public InvalidationCallbackList(MultiInstanceInvalidationService service) {
      super();
      this.service = service;
   }

   @Override
   public final void onCallbackDied(InvalidationClient callback, Object cookie) {
      // The cookie is cast to Integer and used as the key to remove.
      service.clientNames.remove((Integer)cookie);
   }
}
