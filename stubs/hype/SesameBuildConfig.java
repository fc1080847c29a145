// Stand-in for the Sesame bridge library's build config (ninja.sesame.lib.bridge, renamed into hype): only the members the launcher calls.
package hype;

public final class SesameBuildConfig {
    // Build flavour of the bridge library; 0 is the release build.
    public static int kind = 0;

    private SesameBuildConfig() {
    }
}
