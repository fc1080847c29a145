package hype;

import java.util.LinkedHashMap;

/** The map behind the strong cache. */
public final class MemoryCacheHolder {
    public final LinkedHashMap map = new LinkedHashMap(16, 0.75f, true);
}
