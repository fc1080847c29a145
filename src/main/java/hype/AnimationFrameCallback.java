/*
 * Adapts frame callbacks to a single-argument function: each call unboxes the frame time and
 * passes it, with the stored threshold, queue, listener and continuation, to
 * AnimationRunner.runAnimation, using the context's kind as the host.
 */
package hype;

public final class AnimationFrameCallback implements SingleArgFunction {

   public final Continuation2 context;
   public final float threshold;
   public final AnimationQueue queue;
   public final FrameListener listener;
   public final SingleArgFunction next;

   public AnimationFrameCallback(Continuation2 context, float threshold, AnimationQueue queue, FrameListener listener, SingleArgFunction next) {
      this.context = context;
      this.threshold = threshold;
      this.queue = queue;
      this.listener = listener;
      this.next = next;
   }

   @Override
   public final Object apply(Object deltaTime) {
      // Throws ClassCastException unless the argument is a Long.
      long frameTime = (Long) deltaTime;
      AnimationRunner.runAnimation((AnimationHost) this.context.kind, frameTime, this.threshold, this.queue, this.listener, this.next); return KotlinUnit.INSTANCE;
   }
}
