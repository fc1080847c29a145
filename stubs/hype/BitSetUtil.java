// Stand-in for the measurement SDK's bit-set helper (Firebase Analytics, renamed).
package hype;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

public final class BitSetUtil {
    /** The set as 64-bit words, lowest bits first, as the store's messages keep it. */
    public static List<Long> toList(BitSet bits) {
        List<Long> words = new ArrayList<>();
        for (long word : bits.toLongArray()) {
            words.add(word);
        }
        return words;
    }
}
