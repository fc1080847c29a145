/*
 * A callable bound to a receiver. The arity, owner, name, signature and flags go to
 * ThreadNameBase, and call() chooses its action from the kind byte.
 */
package hype;

public final class ThreadNameProvider extends ThreadNameBase implements ForegroundInfoProvider, PackManager {
   public final byte kind;

   public ThreadNameProvider(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
      super(arity, receiver, owner, name, signature, flags);
      this.kind = kind;
   }

   @Override
   public final Object call() {
      // Kind 0 yields the background-thread name, kind 5 closes the launcher's icon-pack panel. Any
      // other kind yields the blocking-thread name.
      switch (this.kind) {
         case 5:
            ((projekt.launcher.ProjektLauncher)this.receiver).onIconPackBackPressed();
            // Unit is returned so this branch, like the others, yields a non-null object.
            return kotlin.Unit.INSTANCE;
         case 0:
            ((ThreadOwner)this.receiver).getClass();
            // StringUtils2.concat combines the current thread's name with the background-thread
            // prefix.
            return StringUtils2.concat(Thread.currentThread().getName(), "Firebase Background Thread #");
         default:
            ((ThreadOwner)this.receiver).getClass();
            return StringUtils2.concat(Thread.currentThread().getName(), "Firebase Blocking Thread #");
      }
   }
}
