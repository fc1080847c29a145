/*
 * Carries an EmptyCallback as an AnimationTarget.
 */
package hype;

public final class ProviderHolder implements AnimationTarget {
   public final EmptyCallback callback;

   public ProviderHolder(EmptyCallback callback) {
      this.callback = callback;
   }
}
