/*
 * Holds six long values as an immutable key with field-by-field equality and a derived hash.
 * equals compares each pair through LongEquality.areEqual. hashCode combines all six values
 * through CoreUtils.hashLong and HashMixer.mix. Both are final, so subclasses cannot change this
 * behaviour.
 */
package hype;

public final class SixLongKey {
    public final long valueOne;
    public final long
            valueTwo;
    public final long valueThree;
    public final long
            valueFour;
    public final long valueFive;
    public final long valueSix;

    public SixLongKey(long valueOne, long valueTwo,
                long valueThree, long valueFour,
                long valueFive, long valueSix) {
        super();
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
        this.valueSix = valueSix;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal at once, without comparing fields.
        if (this != other) {
            boolean equal;
            // Null and objects of any other type are never equal to a key.
            if (other != null && other instanceof SixLongKey) {
                SixLongKey key = (SixLongKey) other;
                int marker = LongKeySupport.marker;
                // All six pairs must match. The && chain stops at the first pair that differs.
                if (LongEquality.areEqual(this.valueOne, key.valueOne) &&
                        LongEquality.areEqual(valueTwo, key.valueTwo) &&
                        LongEquality.areEqual(valueThree, key.valueThree) &&
                        LongEquality.areEqual(valueFour, key.valueFour) &&
                        LongEquality.areEqual(valueFive, key.valueFive) &&
                        LongEquality.areEqual(valueSix, key.valueSix)) {
                    equal = true;
                } else {
                    equal = false;
                }
            } else {
                equal = false;
            }

            return equal;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int marker = LongKeySupport.marker;
        // Folds the first five values with a multiplier of 31, then adds the last one.
        int result = HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(CoreUtils.hashLong(this.valueOne)
                * 31, 31, valueTwo), 31, valueThree), 31, valueFour), 31, valueFive);
        // The sixth value's hash is added without a multiplier. Int overflow in this sum simply
        // wraps, as is usual for hash codes.
        return CoreUtils.hashLong(valueSix) + result;
    }
}
