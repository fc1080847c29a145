/*
 * Converts a CharSequence into a StringValue of its string contents.
 */
package hype;

public final class CharSequenceConverter implements Converter {
   @Override
   public final JsonAdapterFunctions convert(Object value) {
      return new StringValue(((CharSequence)value).toString());
   }
}
