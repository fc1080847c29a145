/*
 * Text style carrying one packed color long, which must not be 16. Equality and hashing go through
 * the packed-value helpers, and its size is the color's alpha.
 */
package hype;

public final class ColorStyle implements TextStyle {
   public final long value;

   public ColorStyle(long value) {
      this.value = value;
      // 16L is the unspecified color value
      if (value == 16L) {
         Failures.illegalArgument("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
      }
   }

   @Override
   public final TextStyle resolve(ForegroundInfoProvider foregroundInfoProvider) {
      // Only a style equal to UnspecifiedStyle.INSTANCE is replaced by the provider's result; any
      // other style returns itself.
      if (!this.equals(UnspecifiedStyle.INSTANCE)) {
         return this;
      } else {
         return (TextStyle)foregroundInfoProvider.call();
      }
   }

   @Override
   public final TextStyle merge(TextStyle textStyle) {
      return CoreUtils.mergeModifiers(this, textStyle);
   }

   @Override
   public final long getValue() {
      return this.value;
   }

   @Override
   public final DrawStyle getDrawStyle() {
      return null;
   }

   /**
    * Equal when it is the same instance, or when the other object is a ColorStyle whose packed
    * value PackedValues.areEqual accepts.
    */
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof ColorStyle) {
            long otherValue = ((ColorStyle)o).value;
            int stable = ColorValues.stable;
            if (PackedValues.areEqual(this.value, otherValue)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public final int hashCode() {
      int stable = ColorValues.stable;
      // The hash comes from the packed value alone, the same field equals compares.
      return CoreUtils.hashValue(this.value);
   }

   @Override
   public final float getSize() {
      // The size reported is the alpha channel extracted from the packed color.
      return ColorValues.alpha(this.value);
   }

   public final String toString() {
      return ConcurrentChecker.join("ColorStyle(value=", ColorValues.describe(this.value), ")");
   }
}
