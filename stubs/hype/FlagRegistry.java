// Stand-in for the Phenotype flag registry's load check (Play services, renamed).
package hype;

public final class FlagRegistry {
    /** The flags here are read from their defaults and the consent store: there is nothing to load. */
    public static void load() {
    }
}
