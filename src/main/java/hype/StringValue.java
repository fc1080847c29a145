/*
 * Wraps a Java string as a JSON primitive through JsonPrimitiveValue's constructor.
 */
package hype;

/** A string node. */
public final class StringValue extends JsonPrimitiveValue {

    public StringValue(String value) {
        super(value);
    }
}
