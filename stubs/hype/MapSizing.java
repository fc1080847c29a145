// Stand-in for Kotlin's internal mapCapacity (renamed into hype).
package hype;

public final class MapSizing {
    private MapSizing() {
    }

    public static int capacityFor(int expectedSize) {
        return expectedSize < 3 ? expectedSize + 1 : (int) (expectedSize / 0.75f + 1.0f);
    }
}
