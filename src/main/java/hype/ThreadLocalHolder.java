/*
 * Gives each thread its own lazily created holder bound to that thread, kept in one shared
 * ThreadLocal and reused on later calls.
 */
package hype;

public abstract class ThreadLocalHolder {

   public static final ThreadLocal threadLocal = new ThreadLocal();

   public static ThreadSupplier getCurrent() {
      ThreadLocal threadLocal = ThreadLocalHolder.threadLocal;
      ThreadSupplier holder = (ThreadSupplier) threadLocal.get();
      if(holder == null) {
         holder = new ThreadHolder(Thread.currentThread());
         threadLocal.set(holder);
      }
      return holder;
   }
}
