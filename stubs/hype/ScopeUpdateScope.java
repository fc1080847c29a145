// Stand-in for Compose's ScopeUpdateScope under another name (renamed into hype): holds the block that recomposes it.
package hype;

public class ScopeUpdateScope {
    public Object invalidator;
}
