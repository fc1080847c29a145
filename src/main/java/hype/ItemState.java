package hype;

/** The state an item update carries to its delegates. */
public class ItemState {
}
