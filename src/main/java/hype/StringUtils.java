/*
 * Parses decimal integers without throwing, returning null for empty, sign-only, non-digit or
 * out-of-range text, and adds null-aware comparison, substring replacement and repetition helpers.
 * Both parsers build the value as a negative number checked against a negative limit chosen from
 * the sign, and flip the sign only at the end for non-negative input.
 */
package hype;

public abstract class StringUtils extends StringUtilsBase {

    public static Long parseLong(String s) {
        CharUtils.checkRadix(10);
        int length = s.length();
        if (length == 0) {
            return null;
        }
        char charAt = s.charAt(0);
        int i = 1;
        boolean negative = false;
        long limit;
        // A first char below '0' can only be a valid sign; '+' or '-' alone returns null, and only
        // '-' widens the limit to Long.MIN_VALUE.
        if (charAt < '0') {
            if (length == 1) {
                return null;
            }
            if (charAt != '+') {
                if (charAt != '-') {
                    return null;
                }
                negative = true;
                limit = Long.MIN_VALUE;
            } else {
                limit = -9223372036854775807L;
            }
        } else {
            limit = -9223372036854775807L;
            i = 0;
        }
        // digits are accumulated as a negative value so that MIN_VALUE fits
        long j = 0;
        long j2 = -256204778801521550L;
        while (i < length) {
            int digit = Character.digit((int) s.charAt(i), 10);
            if (digit < 0) {
                return null;
            }
            // On the first time the running value passes the starting bound, the bound is replaced
            // by limit / 10; a value below that would overflow on the multiply, and passing the
            // bound once it has been replaced returns null.
            if (j < j2) {
                if (j2 != -256204778801521550L) {
                    return null;
                }
                j2 = limit / 10;
                if (j < j2) {
                    return null;
                }
            }
            long j3 = j * 10;
            long j4 = digit;
            // Rejects when j3 - digit would fall below limit, e.g. for "9223372036854775808" j3
            // reaches -9223372036854775800 with digit 8, which is below -9223372036854775807 + 8.
            if (j3 < limit + j4) {
                return null;
            }
            j = j3 - j4;
            i++;
        }
        // For "-12" j ends at -12 and is returned as is; for "42" j ends at -42 and is negated to
        // 42.
        return negative ? Long.valueOf(j) : Long.valueOf(-j);
    }

    public static Integer parseInt(String s) {
        CharUtils.checkRadix(10);
        int length = s.length();
        if (length == 0) {
            return null;
        }
        char charAt = s.charAt(0);
        int i = 1;
        boolean negative = false;
        int limit;
        if (charAt < '0') {
            if (length == 1) {
                return null;
            }
            if (charAt != '+') {
                if (charAt != '-') {
                    return null;
                }
                negative = true;
                limit = Integer.MIN_VALUE;
            } else {
                limit = -2147483647;
            }
        } else {
            limit = -2147483647;
            i = 0;
        }
        // digits are accumulated as a negative value so that MIN_VALUE fits
        int i2 = -59652323;
        int i3 = 0;
        while (i < length) {
            int digit = Character.digit((int) s.charAt(i), 10);
            if (digit < 0) {
                return null;
            }
            // Same bound scheme as parseLong with int limits, so "-2147483648" parses while
            // "2147483648" returns null.
            if (i3 < i2) {
                if (i2 != -59652323) {
                    return null;
                }
                i2 = limit / 10;
                if (i3 < i2) {
                    return null;
                }
            }
            int i4 = i3 * 10;
            if (i4 < limit + digit) {
                return null;
            }
            i3 = i4 - digit;
            i++;
        }
        return negative ? Integer.valueOf(i3) : Integer.valueOf(-i3);
    }

    /**
     * Two nulls are equal and a null never equals a non-null; z selects case-insensitive
     * comparison.
     */
    public static boolean stringsEqual(String str, String str2, boolean z) {
        if (str == null) {
            if (str2 == null) {
                return true;
            }
        } else if (!z) {
            return str.equals(str2);
        } else {
            return str.equalsIgnoreCase(str2);
        }
        return false;
    }

    public static String replaceAll(String str, String str2, String str3) {
        int index = StringUtils2.indexOf(str, str2, 0, false);
        if (index < 0) {
            return str;
        }
        int length = str2.length();
        // The next search starts at least one position past the current match, so an empty str2
        // cannot match the same position twice.
        int length2 = length >= 1 ? length : 1;
        int length3 = (str.length() - length) + str3.length();
        // The capacity covers a single replacement and the builder grows for more; a negative sum
        // means the int addition overflowed.
        if (length3 < 0) {
            throw new OutOfMemoryError();
        }
        StringBuilder sb = new StringBuilder(length3);
        int i = 0;
        do {
            sb.append(str, i, index);
            sb.append(str3);
            i = index + length;
            // A match at the very end can only come from an empty str2, and no later position
            // remains to search.
            if (index >= str.length()) {
                break;
            }
            index = StringUtils2.indexOf(str, str2, index + length2, false);
        } while (index > 0);
        sb.append(str, i, str.length());
        return sb.toString();
    }

    public static String repeat(int i, String str) {
        if (i < 0) {
            RoleHelper.throwWithValue("Count 'n' must be non-negative, but was ", i, 46);
            return null;
        } else if (i == 0) {
            return "";
        } else {
            if (i == 1) {
                return str.toString();
            }
            int length = str.length();
            if (length == 0) {
                return "";
            }
            // A single char fills a char array directly, e.g. repeat(3, "x") gives "xxx"; longer
            // strings are appended i times, so repeat(2, "ab") gives "abab".
            if (length == 1) {
                char charAt = str.charAt(0);
                char[] cArr = new char[i];
                for (int i2 = 0; i2 < i; i2++) {
                    cArr[i2] = charAt;
                }
                return new String(cArr);
            }
            StringBuilder sb = new StringBuilder(str.length() * i);
            int i3 = 1;
            if (1 <= i) {
                while (true) {
                    sb.append(str);
                    if (i3 == i) {
                        break;
                    }
                    i3++;
                }
            }
            return sb.toString();
        }
    }

    public static final void throwNumberFormat(String str) {
        throw new NumberFormatException("Invalid number format: '" + str + "'");
    }
}
