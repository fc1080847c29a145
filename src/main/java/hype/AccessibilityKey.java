/*
 * Pairs an accessibility key name with a Function2 options value and a mutable legacy flag;
 * constructors fill in a default options value and set legacy after delegating.
 */
package hype;

public final class AccessibilityKey
{
   public final String name;
   public final Function2 options;
   public boolean legacy;

   public AccessibilityKey(final String name) {
      // Without options, an IndexedLambda built with 13 is used, and legacy stays false.
      this(name, new IndexedLambda((byte) 13));
   }

   // The int argument is not read; this form always sets legacy.
   public AccessibilityKey(final String name, final int legacy) {
      this(name);
      this.legacy = true;
   }

   public AccessibilityKey(final String name, final boolean legacy, final Function2 options) {
      this(name, options);
      this.legacy = legacy;
   }

   public AccessibilityKey(final String name, final Function2 options) {
      this.name = name;
      this.options = options;
   }

   @Override
   public final String toString() {
      return HashUtils.concat("AccessibilityKey: ", this.name);
   }
}
