package hype;

/** An entry of a list with its view type (e.g. Divider). */
public abstract class ListItem {
    public final int viewType;

    public ListItem(int viewType) {
        this.viewType = viewType;
    }
}
