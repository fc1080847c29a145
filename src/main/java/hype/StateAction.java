package hype;

/** A themed item list's action, with the list and the theme settings it acts on. */
public final class StateAction {
    public final ItemList items;
    public final ApplicationHelper helper;
    public final byte kind;

    public StateAction(ItemList items, ApplicationHelper helper, byte kind) {
        this.items = items;
        this.helper = helper;
        this.kind = kind;
    }
}
