package hype;

/** The host of a settings screen: it owns the screen's view models. */
public interface ScreenOwner extends StoreOwner {
}
