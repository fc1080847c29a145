/*
 * Wraps the completer held in a CompleterHolder so that its future cannot stay pending forever.
 * complete and completeExceptionally set the completed flag and forward to that completer. When
 * the completer accepts the value, they also drop the holder, tag and fallback. finalize fails a
 * still-pending completer with a GarbageCollectedException that names the tag, and completes the
 * fallback with null if neither complete method was ever called.
 */
package hype;

public final class CompleterGuard {
   public CompleterHolder holder;
   public ResolvableCompleter fallbackCompleter;
   public Object tag;
   public boolean completed;

   public final void completeExceptionally(Throwable exception) {
      this.completed = true;
      CompleterHolder currentHolder = this.holder;
      // References are cleared only when the completer accepts the outcome; if it returns false
      // they stay, and finalize can still act on them.
      if (currentHolder != null && currentHolder.completer.completeExceptionally(exception)) {
         this.tag = null;
         this.holder = null;
         this.fallbackCompleter = null;
      }

   }

   @Override
   public final void finalize() {
      CompleterHolder currentHolder = this.holder;
      if (currentHolder != null) {
         Completer completer = currentHolder.completer;
         if (!completer.isDone()) {
            String message = "The completer object was garbage collected - this future would otherwise never complete. The tag was: " + this.tag;
            completer.completeExceptionally(new GarbageCollectedException(message, (byte)2));
         }
      }

      // The fallback runs only when neither complete nor completeExceptionally was called,
      // whatever happened to the holder.
      if (!this.completed) {
         Completer fallback = this.fallbackCompleter;
         if (fallback != null) {
            fallback.complete((Object)null);
         }
      }

   }

   public final void complete(Object result) {
      this.completed = true;
      CompleterHolder currentHolder = this.holder;
      if (currentHolder != null && currentHolder.completer.complete(result)) {
         this.tag = null;
         this.holder = null;
         this.fallbackCompleter = null;
      }

   }
}
