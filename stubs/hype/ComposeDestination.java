// Stand-in for navigation-compose's ComposeNavigator.Destination: a destination that shows a composable.
package hype;

public final class ComposeDestination extends DestinationNode {
    public final Object content;

    public ComposeDestination(Navigator navigator, Object content) {
        super(navigator);
        this.content = content;
    }
}
