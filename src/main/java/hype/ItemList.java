package hype;

import java.util.ArrayList;

/** A list of items. */
public class ItemList extends ArrayList {
    // The list's state record (its change count).
    public final ModCount kind = new ModCount();
}
