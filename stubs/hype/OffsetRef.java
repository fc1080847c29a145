// Stand-in for Compose runtime's IntRef (renamed into hype): an int filled in when the change runs.
package hype;

public final class OffsetRef {
    public int offset;
}
