/*
 * Wraps a Delegate and forwards equality and toString to it; the hash is the bitwise complement of
 * the delegate's hash. EMPTY wraps a new DelegateImpl.
 */
package hype;

import java.util.Collections;
import java.util.List;

public final class ValueHolder2 {
   public static final KeyedComparator DEFAULT_KIND = new KeyedComparator((byte) 2);
   public static final ValueHolder2 EMPTY;
   public final Delegate delegate;

   public ValueHolder2(Delegate delegate) {
      super();
      this.delegate = delegate;
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof ValueHolder2 && ((ValueHolder2)other).delegate.equals(this.delegate);
   }

   @Override
   public final int hashCode() {
      // Equal delegates still give equal hashes; a delegate hash of 5 gives -6.
      return ~this.delegate.hashCode();
   }

   @Override
   public final String toString() {
      return this.delegate.toString();
   }

   static {
      List emptyList = Collections.EMPTY_LIST;
      Delegate delegate = new DelegateImpl();
      EMPTY = new ValueHolder2(delegate);
   }
}
