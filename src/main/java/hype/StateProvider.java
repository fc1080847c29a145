package hype;

/**
 * This class allows an object to expose its "state" as an {@link IconStateHolder}
 */
public interface StateProvider {

    /**
     * Implementations decide whether each call returns a fresh or shared holder.
     */
    IconStateHolder getIconState();
}
