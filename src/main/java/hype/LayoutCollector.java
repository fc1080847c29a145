package hype;

import java.util.List;

/**
 * The visible items of a list layout, in order, with the list's orientation.
 */
public class LayoutCollector {
    public List data;
    public Orientation orientation = Orientation.Vertical;
}
