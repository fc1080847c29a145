/*
 * Implements a NavType for five value types chosen by the type byte: 0 is boolean, 1 float, 2
 * integer, 3 long, and any other value is string. putValue writes a value into a Bundle,
 * parseValue turns text into the matching boxed value, and getValue reads the value back. getValue
 * throws through ActionHelper.throwNullArgument when a key holds no usable value, and getName
 * gives the name string for the same byte.
 */
package hype;

import android.os.Bundle;

public final class PrimitiveNavType extends NavType {
    /**
     * Fixed at construction; every method switches on it using the same mapping.
     */
    public final byte type;

    public PrimitiveNavType(byte type, boolean nullable) {
        super(nullable);
        this.type = type;
    }

    @Override
    public final void putValue(Bundle bundle, String str, Object obj) {
        // For types 0 to 3, obj must be non-null, or unboxing throws NullPointerException.
        switch(type) {
            case 0:
                bundle.putBoolean(str, (Boolean) obj);
                break;
            case 1:
                bundle.putFloat(str, ((Number) obj).floatValue());
                break;
            case 2:
                bundle.putInt(str, ((Number) obj).intValue());
                break;
            case 3:
                bundle.putLong(str, ((Number) obj).longValue());
                break;
            default:
                String str2 = (String) obj;
                // Both branches store str2 under the key, so a null string is written as a null
                // entry rather than skipped.
                if (str2 != null) {
                    bundle.putString(str, str2);
                } else {
                    bundle.putString(str, null);
                }
        }
    }

    @Override
    public final String getName() {
        switch(type) {
            case 0:
                return "boolean";
            case 1:
                return "float";
            case 2:
                return "integer";
            case 3:
                return "long";
            default:
                return "string";
        }
    }

    @Override
    public final Object parseValue(String str) {
        boolean booln = true;
        switch(type) {
            case 0:
                // Matching is exact and case-sensitive, so "True" or "TRUE" fails.
                if (str.equals("true")) {
                    return booln;
                } else if (str.equals("false")) {
                    return false;
                } else {
                    Requirements.fail("A boolean NavType only accepts \"true\" or \"false\" values.");
                    return null;
                }
            case 1:
                return Float.parseFloat(str);
            case 2:
                // Only a lowercase "0x" prefix selects hex: "0x1F" gives 31, while "0X1F" goes to
                // parseInt and throws NumberFormatException.
                if (str.startsWith("0x")) {
                    String substring = str.substring(2);
                    Utils.checkRadix(16);
                    return Integer.parseInt(substring, 16);
                } else {
                    return Integer.parseInt(str);
                }
            case 3:
                // A trailing L is removed before the hex check, so "0xFFL" becomes "0xFF" and
                // parses to 255, and "42L" gives 42.
                if (str.endsWith("L")) {
                    str = str.substring(0, str.length() - 1);
                }
                if (str.startsWith("0x")) {
                    String substring2 = str.substring(2);
                    Utils.checkRadix(16);
                    return Long.parseLong(substring2, 16);
                } else {
                    return Long.parseLong(str);
                }
            default:
                // Only the exact text "null" maps to a null value; any other string is returned
                // unchanged.
                return str.equals("null") ? null : str;
        }
    }

    @Override
    public final Object getValue(String str, Bundle bundle) {
        switch(type) {
            case 0:
                // An absent key, or one flagged null by isNullValue, yields null instead of
                // throwing.
                if (bundle.containsKey(str) && !InputFilterBase.isNullValue(str, bundle)) {
                    boolean z = bundle.getBoolean(str, false);
                    // A stored boolean reads the same with either default, so false followed by
                    // true means the key holds something that is not a boolean.
                    if (!z && bundle.getBoolean(str, true)) {
                        ActionHelper.throwNullArgument(str);
                        throw null;
                    }
                    return z;
                } else {
                    return null;
                }
            case 1:
                // The value counts as missing only if both reads return their own defaults; a
                // stored Float.MIN_VALUE is still returned, because the second read also gives
                // MIN_VALUE.
                float f = bundle.getFloat(str, Float.MIN_VALUE);
                if (f == Float.MIN_VALUE && bundle.getFloat(str, Float.MAX_VALUE) == Float.MAX_VALUE) {
                    ActionHelper.throwNullArgument(str);
                    throw null;
                }
                return f;
            case 2:
                return InputFilterBase.LONG_VALUE(str, bundle);
            case 3:
                // The same two-default probe as for float: a stored Long.MIN_VALUE passes, because
                // the MAX_VALUE read also returns it.
                long j = bundle.getLong(str, Long.MIN_VALUE);
                if (j == Long.MIN_VALUE && bundle.getLong(str, Long.MAX_VALUE) == Long.MAX_VALUE) {
                    ActionHelper.throwNullArgument(str);

                    throw null;
                }
                return j;
            default:
                if (bundle.containsKey(str) && !InputFilterBase.isNullValue(str, bundle)) {
                    String string = bundle.getString(str);
                    // The key is present and not flagged null, so a null result here means the
                    // stored value is not a String.
                    if (string == null) {
                        ActionHelper.throwNullArgument(str);
                        throw null;
                    }
                    return string;
                } else {
                    return null;
                }
        }
    }
}
