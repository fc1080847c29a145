// Stand-in for Compose foundation's text layout delegate (renamed into hype): only the members the launcher calls.
package hype;

public final class TextLayoutHost {
    public Object layoutResult;
    public Policy layoutPolicy;

    // Lays out text for the given constraints, direction and node.
    public interface Policy {
        Object execute(Object constraints, Object layoutDirection, Object node);
    }
}
