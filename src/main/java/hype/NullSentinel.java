/*
 * Script value standing for null. All NullSentinel instances are equal to each other and hash to
 * 1. It converts to "null", 0.0 and false, gives a null iterator, copies to the shared NULL_VALUE,
 * and throws on any function call.
 */
package hype;

import java.util.ArrayList;
import java.util.Iterator;

public final class NullSentinel implements ScriptValue {
   @Override
   public final int hashCode() {
      return 1;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      // Identity short-cuts to true; otherwise any NullSentinel instance counts as equal, which
      // matches the constant hash.
      if (other != this) {
         if (other instanceof NullSentinel) {
            result = true;
         } else {
            result = false;
         }
      }

      return result;
   }

   @Override
   public final String asString() {
      return "null";
   }

   @Override
   public final Double asDouble() {
      return 0.0;
   }

   @Override
   public final Boolean asBoolean() {
      return Boolean.FALSE;
   }

   @Override
   public final Iterator valueIterator() {
      // Returns null instead of an empty iterator, so callers must check before iterating.
      return (Iterator)null;
   }

   @Override
   public final ScriptValue copy() {
      return ScriptValue.NULL_VALUE;
   }

   @Override
   public final ScriptValue callFunction(String identifier, ScriptCallSite stack, ArrayList params) {
      // The message names the function that was requested, such as "null has no function length"
      // for a call to length.
      throw new IllegalStateException("null has no function ".concat(identifier));
   }
}
