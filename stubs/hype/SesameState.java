// Stand-in for the Sesame bridge library's state (ninja.sesame.lib.bridge, renamed into hype): whether Sesame integration is on; off without Sesame.
package hype;

public final class SesameState {
    public static volatile boolean active;
    public static volatile boolean enabled;
    // The identity the Sesame app gave this launcher, or null.
    public static volatile String identity;

    private SesameState() {
    }
}
