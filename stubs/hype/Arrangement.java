// Stand-in for Compose's Arrangement.Vertical (renamed into hype): places children along one axis, start to end.
package hype;

public interface Arrangement {
    void arrangeLtr(Density density, int totalSize, int[] sizes, int[] outPositions);
}
