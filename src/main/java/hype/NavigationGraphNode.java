package hype;

/**
 * A navigation graph destination, made by the "navigation" navigator.
 */
public class NavigationGraphNode extends DestinationNode implements NavigatorStateHolder {
    public NavigationGraphNode(GraphNavigator navigator) {
        super(navigator);
    }
}
