/*
 * Bundles a lock object, a list of pending entries and a closed flag, starting empty with closed
 * false.
 */
package hype;

import java.util.ArrayList;

public final class SyncQueue
{
   public final Object lock = new Object( );
   public final ArrayList pending = new ArrayList<>( );
   public boolean closed;

   public SyncQueue(final QueueOwner scope) {
   }
}
