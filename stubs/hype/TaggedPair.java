// Stand-in for Play billing's ProductDetailsParams.Builder (renamed into hype): only the members the launcher calls.
package hype;

public final class TaggedPair {
    public final byte kind;
    public Object first;
    public Object second;

    public TaggedPair(byte kind, boolean unused) {
        this.kind = kind;
    }
}
