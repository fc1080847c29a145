// Stand-in for transport-runtime's Priority (renamed into hype): only the members the launcher calls.
package hype;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
