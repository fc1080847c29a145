/*
 * Supplies a one-element immutable list holding the source item; both type branches return the
 * same result.
 */
package hype;

import java.util.Collections;

public final class SingletonSupplier implements ObjectSupplier {
   public final SourceItem source;
   public final byte type;

   public SingletonSupplier(SourceItem source, byte type) {
      this.type = type;
      this.source = source;
   }

   @Override
   public final Object get() {
      switch(this.type) {
      case 0:
         return Collections.singletonList(this.source);
      default:
         return Collections.singletonList(this.source);
      }
   }
}
