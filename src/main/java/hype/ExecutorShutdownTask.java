/*
 * Runnable that lowers its thread's priority, then either runs a wrapped Runnable or shuts down a
 * wrapped ExecutorService, chosen by the type byte.
 */
package hype;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class ExecutorShutdownTask implements Runnable {
   public final Object target;
   public final byte type;

   public ExecutorShutdownTask(Object target, byte type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void run() {
      // Priority 10 is Android's background thread priority.
      android.os.Process.setThreadPriority(10);
      byte kind = this.type;
      Object value = this.target;
      switch(kind) {
      case 0:
         ((Runnable)value).run();
         break;
      default:
         ExecutorService service = (ExecutorService)value;

         try {
            service.shutdown();
            // Waits up to two seconds for queued tasks to finish; if they have not, shutdownNow
            // interrupts them.
            if(!service.awaitTermination(2L, TimeUnit.SECONDS)) {
               service.shutdownNow();
            }
         } catch (InterruptedException e) {
            Locale locale = Locale.US;
            service.shutdownNow();
         }
      }

   }
}
