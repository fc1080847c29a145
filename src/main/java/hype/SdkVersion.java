/*
 * Reads android.os.Build.VERSION.SDK_INT through reflection once, when the class loads, and stores
 * it. The stored value is null if the value cannot be read.
 */
package hype;

public abstract class SdkVersion {
    public static final Integer sdkInt = getSdkInt();

    private static Integer getSdkInt() {
        Integer num;
        Integer result = null;
        try {
            // Using reflection means a missing class or field, or any other Throwable, is caught
            // and gives null instead of failing.
            Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (obj instanceof Integer) {
                num = (Integer) obj;
            } else {
                num = null;
            }
        } catch (Throwable th) {
            num = null;
        }
        // A value of zero or below is also treated as unavailable and stored as null.
        if (num != null && num.intValue() > 0) {
            result = num;
        }
        return result;
    }
}
