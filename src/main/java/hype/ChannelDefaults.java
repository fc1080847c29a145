/*
 * Reads the capacity once, when the class initializes, so a bad property value makes that
 * initialization fail.
 */
package hype;

// Channel.BUFFERED's capacity, read as kotlinx.coroutines reads it (system property, 64 by default).
public final class ChannelDefaults {
    public static final int defaultCapacity = readCapacity();

    private ChannelDefaults() {
    }

    private static int readCapacity() {
        int value = Integer.getInteger("kotlinx.coroutines.channels.defaultBuffer", 64);
        // Accepts 1 to 2147483646; a property of 0 or a negative number throws here.
        if (value < 1 || value > Integer.MAX_VALUE - 1) {
            throw new IllegalStateException("System property 'kotlinx.coroutines.channels.defaultBuffer' should be in range 1..2147483646, but is '" + value + "'");
        }
        return value;
    }
}
