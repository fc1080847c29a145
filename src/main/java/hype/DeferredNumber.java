/*
 * Wraps a numeric JSON string: the conversions go to a LazilyParsedNumber built once in the
 * constructor, while toString, hashCode and equals use the original text.
 */
package hype;

import com.google.gson.internal.LazilyParsedNumber;

// A number kept as its JSON text and parsed when read (Gson's LazilyParsedNumber does the work).
public final class DeferredNumber extends Number {
    public final String value;
    private final LazilyParsedNumber number;

    public DeferredNumber(String value) {
        this.value = value;
        this.number = new LazilyParsedNumber(value);
    }

    @Override
    public int intValue() {
        // The constructor does not reject malformed text; it shows up only when a conversion
        // parses it.
        return number.intValue();
    }

    @Override
    public long longValue() {
        return number.longValue();
    }

    @Override
    public float floatValue() {
        return number.floatValue();
    }

    @Override
    public double doubleValue() {
        return number.doubleValue();
    }

    @Override
    public String toString() {
        return value;
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        // Equality is by text, so "1.0" and "1" differ even though their values match.
        return o instanceof DeferredNumber && value.equals(((DeferredNumber) o).value);
    }
}
