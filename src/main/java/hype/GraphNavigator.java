package hype;

/**
 * The navigator of nested navigation graphs (as androidx.navigation's NavGraphNavigator): it
 * knows the other navigators through registry.
 */
public abstract class GraphNavigator {
    public final NavigatorRegistry registry;

    public GraphNavigator(NavigatorRegistry registry) {
        this.registry = registry;
    }

    public abstract DestinationNode createNavigator();

    public abstract NavigatorStateHolder createDefaultNavigator();
}
