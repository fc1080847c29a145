package hype;

import java.util.List;

/** A titled group of settings items. */
public final class ItemGroup implements ScreenEntry {
    public final String title;
    public final List items;

    public ItemGroup(String title, List items) {
        this.title = title;
        this.items = items;
    }
}
