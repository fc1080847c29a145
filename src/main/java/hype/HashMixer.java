package hype;

// One step of a data-class hash: adds the long's hash to the running result, then multiplies.
public final class HashMixer {
    private HashMixer() {
    }

    public static int mix(int result, int multiplier, long value) {
        return (result + CoreUtils.hashLong(value)) * multiplier;
    }
}
