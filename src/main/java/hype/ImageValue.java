/*
 * Pairs a key string with a map of extras so that two values are equal exactly when both parts are
 * equal.
 */
package hype;

import java.util.Map;

/** A memory cache key: the formatted request key and its extras. */
public final class ImageValue {
    public final String key;
    public final Map extras;

    /**
     * Both fields must be non-null, since equals and hashCode dereference them.
     */
    public ImageValue(String key, Map extras) {
        this.key = key;
        this.extras = extras;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ImageValue)) {
            return false;
        }
        ImageValue v = (ImageValue) o;
        return this.key.equals(v.key) && this.extras.equals(v.extras);
    }

    /**
     * Agrees with equals; e.g. key "a" with empty extras gives 97 * 31 + 0 = 3007.
     */
    @Override
    public int hashCode() {
        return this.key.hashCode() * 31 + this.extras.hashCode();
    }
}
