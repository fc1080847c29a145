/*
 * Tests keys against a stored string. The type byte picks prefix matching or exact equality.
 */
package hype;

import java.util.function.Predicate;

/**
 * String predicates; type 1 matches keys that start with the given prefix.
 */
public final class PrivateSpaceFilter implements Predicate<Object> {
    public final String value;
    public final byte type;

    public PrivateSpaceFilter(String value, byte type) {
        this.value = value;
        this.type = type;
    }

    @Override
    public boolean test(Object key) {
        switch (this.type) {
            case 1:
                // A key that is not a String never matches. With value "ab", "abc" matches and
                // "xab" does not.
                return key instanceof String && ((String) key).startsWith(this.value);
            default:
                // Every type other than 1 uses equals, which is false for null keys.
                return this.value.equals(key);
        }
    }
}
