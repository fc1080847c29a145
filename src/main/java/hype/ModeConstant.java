/*
 * Declares four named mode singletons, each passing the same kind byte to the shared constant base
 * class.
 */
package hype;

public final class ModeConstant extends ConstantBase {
   public static final ModeConstant MODE_DEFAULT = new ModeConstant((byte)14);
   public static final ModeConstant MODE_FAST = new ModeConstant((byte)14);
   public static final ModeConstant MODE_SLOW = new ModeConstant((byte)14);
   public static final ModeConstant MODE_NONE = new ModeConstant((byte)14);

   public ModeConstant(byte kind) {
      super(kind);
   }
}
