/*
 * Turns a BCP 47 language tag into a Locale using the standard library parser.
 */
package hype;

import java.util.Locale;

public abstract class LocaleUtils {
   public static Locale parseLocale(String tag) {
      return Locale.forLanguageTag(tag);
   }
}
