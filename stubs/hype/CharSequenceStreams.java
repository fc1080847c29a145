// Stand-in for the desugared CharSequence stream defaults (renamed into hype): only the members the launcher calls.
package hype;

import java.util.stream.IntStream;

public final class CharSequenceStreams {
    private CharSequenceStreams() {
    }

    public static IntStream codePoints(CharSequence cs) {
        return cs.codePoints();
    }

    public static IntStream chars(CharSequence cs) {
        return cs.chars();
    }
}
