/*
 * Works out the running Java major version once, in a static initializer, from the java.version
 * system property, and publishes it as a constant; a loose digit scan is the fallback, and Java 6
 * the final default.
 */
package hype;

public abstract class JavaVersionUtils {
    public static final int javaMajorVersion;

    static {
        String javaVersionString = System.getProperty("java.version");
        int it;

        try {
            String[] parts = javaVersionString.split("[._]", 3);
            it = Integer.parseInt(parts[0]);
            // Old "1.x" scheme: the major version is the second part
            if (it == 1 && parts.length > 1) {
                it = Integer.parseInt(parts[1]);
            }
        } catch (NumberFormatException e) {
            it = -1;
        }

        if (it == -1) {
            try {
                StringBuilder digits = new StringBuilder();

                // Keeps only the leading digits, so "21-ea", which failed above, yields 21; a
                // string starting with a non-digit fails again and stays -1.
                for (int i = 0; i < javaVersionString.length(); i++) {
                    char c = javaVersionString.charAt(i);
                    if (!Character.isDigit(c)) {
                        break;
                    }

                    digits.append(c);
                }

                it = Integer.parseInt(digits.toString());
            } catch (NumberFormatException e) {
            }
        }

        javaMajorVersion = it == -1 ? 6 : it;   /* 如果Java主版本号无法解析，假设是 Java 6 */
    }
}
