package hype;

import java.util.HashMap;

/** The page holders by adapter position. */
public class PageList {
    public final HashMap<Integer, PageHolder> holders = new HashMap<>();

    public Object findHolderAt(int position) {
        return this.holders.get(position);
    }
}
