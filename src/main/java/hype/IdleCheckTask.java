/*
 * A delayed task whose behavior is chosen by taskType. Kind 0 records activity on the owner and
 * disconnects it when it reports idle; any other kind only logs that tasks have waited long. Both
 * paths initialize the holder's session state before using its loggers.
 */
package hype;

public final class IdleCheckTask extends DelayedTask {
   public final byte taskType;
   public final ServiceOwner owner;

   public IdleCheckTask(ServiceOwner owner, TaskScheduler scheduler, byte b) {
      super(scheduler);
      this.taskType = b;
      this.owner = owner;
   }

   @Override
   public final void run() {
      switch (this.taskType) {
         case 0:
            this.owner.touchActivity();
            if (this.owner.isIdle()) {
               // The owner's holder is cast to SesameServiceHolder; a holder of another type
               // throws ClassCastException here.
               SesameSessionState sesameSessionState = ((SesameServiceHolder)this.owner.holder).sessionState;
               SesameServiceHolder.ensureInitialized(sesameSessionState);
               sesameSessionState.logger.info("Inactivity, disconnecting from the service");
               this.owner.disconnect();
            }
            return;
         default: {
            SesameSessionState sesameSessionState = ((SesameServiceHolder)this.owner.holder).sessionState;
            SesameServiceHolder.ensureInitialized(sesameSessionState);
            sesameSessionState.taskLogger.info("Tasks have been queued for a long time");
            return;
         }
      }
   }
}
