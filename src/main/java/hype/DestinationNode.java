package hype;

/**
 * A destination of a navigator, made by the navigator it belongs to.
 */
public class DestinationNode {
    public final Object navigator;

    public DestinationNode(Object navigator) {
        this.navigator = navigator;
    }
}
