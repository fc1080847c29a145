package hype;

import java.util.HashMap;
import java.util.Map;

/** Device quirks by lower-case manufacturer and by lower-case brand; none are known here. */
public final class ManufacturerRegistry {
    public static final Map quirks = new HashMap();
    public static final Map brandQuirks = new HashMap();

    private ManufacturerRegistry() {
    }
}
