package hype;

import java.util.regex.Matcher;

// The result of a regex match on input: the matched text and where it lies.
public final class MatchResultImpl {
    public final Matcher matcher;
    public final CharSequence input;

    public MatchResultImpl(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    public String getValue() {
        return matcher.group();
    }

    public int getStart() {
        return matcher.start();
    }

    public int getEnd() {
        return matcher.end();
    }

    // The next match after this one, or null; an empty match moves on by one character.
    public MatchResultImpl next() {
        int nextIndex = matcher.end() + (matcher.end() == matcher.start() ? 1 : 0);
        if (nextIndex > input.length()) {
            return null;
        }
        Matcher nextMatcher = matcher.pattern().matcher(input);
        return nextMatcher.find(nextIndex) ? new MatchResultImpl(nextMatcher, input) : null;
    }
}
