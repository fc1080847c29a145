// Stand-in for Compose's ComposeUiNode.Companion (renamed into hype): read only for its class.
package hype;

public final class UiNodeSupport {
    public static final UiNodeSupport INSTANCE = new UiNodeSupport();

    private UiNodeSupport() {
    }
}
