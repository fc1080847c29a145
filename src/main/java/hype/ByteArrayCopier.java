package hype;

/** Copies size bytes of a byte array, from offset on, into a new array. */
public interface ByteArrayCopier {
    byte[] copyFrom(byte[] value, int offset, int size);
}
