/*
 * Supplies the navigator named "navigation"; both factory methods build a new NavigationGraphNode
 * bound to this provider, so each call returns a separate node.
 */
package hype;

/** Navigator registered under the name "navigation". */
@NavigatorName("navigation")
public final class NavigationNavigatorProvider
		extends GraphNavigator {

	public NavigationNavigatorProvider(
			NavigatorRegistry registry) {
		super(registry);
	}

	@Override
	public final DestinationNode createNavigator() {
		return new NavigationGraphNode(this);
	}

	@Override
	public final NavigatorStateHolder createDefaultNavigator() {
		return new NavigationGraphNode(this);
	}
}
