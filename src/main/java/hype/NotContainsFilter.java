/*
 * Transformer that yields Boolean true when the input, cast to String, is absent from the source's
 * strings, which are fetched again on every call.
 */
package hype;

public final class NotContainsFilter implements Transformer {

   public final byte mode;

   public final StringSource source;

   public NotContainsFilter(StringSource source, byte mode) {
      this.mode = mode;
      this.source = source;
   }

   @Override
   public Object apply(Object obj) {
      switch(mode) {
         case 0x0: {
            return !this.source.getStrings().contains((String) obj);
         }
         default: {
            return !this.source.getStrings().contains((String) obj);
         }
      }
   }
}
