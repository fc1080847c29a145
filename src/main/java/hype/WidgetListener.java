package hype;

// A widget view that refreshes itself when told.
public interface WidgetListener {
    void refresh();
}
