package hype;

public abstract class FontAttributeNames {
   /**
    * The four font attribute names, in this order.
    */
   public static final g7vk9RPTtCq FONT_ATTRIBUTES = g7vk9RPTtCq.of("fFamily", "fName", "fStyle", "ascent");
}
