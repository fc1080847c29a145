package hype;

/** Array look-ups. */
public final class ArrayHelper {
    private ArrayHelper() {
    }

    /** Whether the array holds an element equal to value. */
    public static boolean containsString(String[] array, String value) {
        for (String element : array) {
            if (java.util.Objects.equals(element, value)) {
                return true;
            }
        }
        return false;
    }
}
