/*
 * Names nine shared kinds, 0 through 8, and checks whether a selector value is known to the lookup
 * tied to a kind; isRegistered routes by the kind byte to one fromValue lookup and reports whether
 * it found a match.
 */
package hype;

public final class ProgressKind {
    public static final ProgressKind KIND_0 = new ProgressKind((byte) 0);
    public static final ProgressKind KIND_1 = new ProgressKind((byte) 1);
    public static final ProgressKind KIND_2 = new ProgressKind((byte) 2);
    public static final ProgressKind KIND_3 = new ProgressKind((byte) 3);
    public static final ProgressKind KIND_4 = new ProgressKind((byte) 4);
    public static final ProgressKind KIND_5 = new ProgressKind((byte) 5);
    public static final ProgressKind KIND_6 = new ProgressKind((byte) 6);
    public static final ProgressKind KIND_7 = new ProgressKind((byte) 7);
    public static final ProgressKind KIND_8 = new ProgressKind((byte) 8);
    public final byte kind;

    public ProgressKind(byte b) {
        this.kind = b;
    }

    /**
     * Returns true when the chosen lookup gives non-null. Kinds 0 to 7 each pick their own lookup;
     * KIND_8 and any other byte fall to DefaultKind, so new ProgressKind((byte) 9) behaves like
     * KIND_8.
     */
    public final boolean isRegistered(int selector) {
        switch (this.kind) {
            case 0:
                return ZeroKind.fromValue(selector) != null;
            case 1:
                return OneKind.fromValue(selector) != null;
            case 2:
                return TwoKind.fromValue(selector) != null;
            case 3:
                return ThreeKind.fromValue(selector) != null;
            case 4:
                return FourKind.fromValue(selector) != null;
            case 5:
                return FiveKind.fromValue(selector) != null;
            case 6:
                return SixKind.fromValue(selector) != null;
            case 7:
                return ControlKind.fromValue(selector) != null;
            default:
                return DefaultKind.fromValue(selector) != null;
        }
    }

}
