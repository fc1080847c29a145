/*
 * Holds the JSON keys read for font attributes, as one reusable reader option set.
 */
package hype;

public abstract class FontAttributeNames {
   public static final JsonReaderOptions FONT_ATTRIBUTES = JsonReaderOptions.of("fFamily", "fName", "fStyle", "ascent");
}
