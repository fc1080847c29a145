// Stand-in for Compose's ScopeUpdateScope / RecomposeScope (renamed into hype): holds the block that recomposes it.
package hype;

public class ComposeScope {
    // Set by the composable; the one-pass stand-in never calls it.
    public Object updateScope;
}
