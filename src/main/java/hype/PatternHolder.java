/*
 * Compiles the given regex once, at construction; invalid syntax throws PatternSyntaxException
 * there.
 */
package hype;

import java.util.regex.Pattern;

/** A compiled regular expression. */
public final class PatternHolder {
    public final Pattern pattern;

    public PatternHolder(String regex) {
        this.pattern = Pattern.compile(regex);
    }
}
