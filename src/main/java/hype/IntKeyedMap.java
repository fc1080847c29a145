package hype;

import java.util.HashMap;

/** A map from int keys to values. */
public class IntKeyedMap extends HashMap<Integer, Object> {
}
