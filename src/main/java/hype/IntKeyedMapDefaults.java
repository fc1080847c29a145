package hype;

public final class IntKeyedMapDefaults {
    // The shared empty map.
    public static final IntKeyedMap DEFAULT = new IntKeyedMap();
}
