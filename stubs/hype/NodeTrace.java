// Stand-in for Compose UI's ComposeUiNode companion (renamed into hype).
package hype;

public final class NodeTrace {
    public static final NodeTrace INSTANCE = new NodeTrace();
}
