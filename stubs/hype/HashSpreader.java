// Stand-in for Guava's Hashing.smear (renamed into hype): spreads a hash code's bits for a hash table.
package hype;

public final class HashSpreader {
    private HashSpreader() {
    }

    public static int spread(int hashCode) {
        return 0x1b873593 * Integer.rotateLeft(hashCode * 0xcc9e2d51, 15);
    }
}
