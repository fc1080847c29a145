package hype;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The loaded context of an icon pack with its drawable-name to resource-id cache (0 for misses).
 */
public final class PackResources {
    // The pack's Context.
    public final Object packContext;
    public final ConcurrentHashMap idCache = new ConcurrentHashMap();

    public PackResources(Object packContext) {
        this.packContext = packContext;
    }
}
