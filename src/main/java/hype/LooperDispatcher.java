/*
 * Dispatcher bound to the main looper that creates its handler lazily and reports no preload
 * support.
 */
package hype;

import android.os.Looper;

public final class LooperDispatcher extends DispatcherBase {
   public LooperHandler handler;
   public boolean enabled = true;
   public final EventSessionHandler sessionHandler = new EventSessionHandler(this, (byte)14);
   public final PauseTask pauseTask = new PauseTask(this);
   public final ResumeTask resumeTask = new ResumeTask(this);

   public LooperDispatcher(ConsentManager consentManager) {
      super(consentManager);
   }

   public final void ensureHandler() {
      // The base initialization check runs first; later calls keep the handler made by the first
      // call.
      this.checkInitialized();
      if(this.handler == null) {
         this.handler = new LooperHandler(Looper.getMainLooper(), (byte)3);
      }

   }

   @Override
   public final boolean supportsPreload() {
      return false;
   }
}
