package hype;

/** Copies a part of a byte array into a new array. */
public interface rCsarx0iGcmVpDgWmc7VhYE {
    byte[] sr8StlyjjX4X1yLR1(byte[] value, int from, int to);
}
