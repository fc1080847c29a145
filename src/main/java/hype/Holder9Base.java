package hype;

import java.util.List;

/** The navigation display's state: the current entry first, the entries behind it as items. */
public class Holder9Base {
    public ItemWrapper first;
    public List items;
    public Object kind;
    public OwnerListener listener;
    public boolean multiple;

    public void setMultiple(boolean multiple) {
        this.multiple = multiple;
    }
}
