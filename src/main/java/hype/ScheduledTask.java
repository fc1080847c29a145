package hype;

/**
 * A task acts only while it is its owner's current task; the compare-and-set also catches a
 * replacement made after the first check.
 */
public final class ScheduledTask implements Runnable
{
   public final TaskOwner owner;
   public final ScheduledEvent event;

   public ScheduledTask(final TaskOwner owner, final ScheduledEvent event) {
      this.owner = owner;
      this.event = event;
   }

   @Override
   public final void run() {
      // prevent a replaced task
      if (this.owner.currentTask != this)
         return;

      // Swap this task for the event's result; wake the owner only if the swap succeeded.
      if (AtomicSupport.helper.compareAndSet(this.owner, this,
                                             TaskOwner.resultOf(this.event)))
         TaskOwner.wakeUp(this.owner);
   }
}
