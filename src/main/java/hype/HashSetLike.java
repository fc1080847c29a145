package hype;

/** An open-addressing set: a metadata byte per slot (high bit clear when full) and the keys. */
public class HashSetLike {
    public Object[] keys = new Object[0];
    public long[] metadata = new long[] {0x80808080808080FFL};
}
