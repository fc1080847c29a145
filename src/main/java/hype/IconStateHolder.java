package hype;

import java.util.LinkedHashMap;
import java.util.Map;

/** The state objects that a {@link StateProvider} keeps, by key. */
public final class IconStateHolder {
    public final Map entries = new LinkedHashMap();
}
