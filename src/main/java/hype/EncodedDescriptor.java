/*
 * Decodes an int of flags from the leading chars of a string, then sorts those flags into one of
 * three kinds.
 */
package hype;

public final class EncodedDescriptor {
    public final DescriptorType descriptor;
    public final String encodedData;
    public final Object[] args;

    public final int flags;

    public EncodedDescriptor(DescriptorSource descriptor, String encodedFlags, Object[] args) {
        this.descriptor = descriptor;
        this.encodedData = encodedFlags;
        this.args = args;
        // Flags are stored in 13-bit chunks; chars at or above '\ud800' mean more chunks follow.
        char first = encodedFlags.charAt(0);
        if (first < '\ud800') {
            this.flags = first;
            return;
        }
        int next;
        int result = first & 0x1fff;
        int shift = 13;
        int index = 1;
        char charAt;
        while (true) {
            next = index + 1;
            charAt = encodedFlags.charAt(index);
            if (charAt < '\ud800') {
                break;
            }
            result |= (charAt & 0x1fff) << shift;
            shift += 13;
            index = next;
        }
        this.flags = result | (charAt << shift);
    }

    public final int getKind() {
        int feature = this.flags;
        // Bit 0 takes priority over bit 2: flags 5 gives 1, flags 4 gives 3, and flags 0 or 2
        // gives 2.
        if ((feature & 1) != 0) return 1;
        if ((feature & 4) == 4) return 3;
        return 2;
    }
}
