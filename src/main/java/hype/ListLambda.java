package hype;

import java.util.List;

/**
 * The list content of DeviceUtils.LocaleListSection: one row per entry.
 */
public final class ListLambda implements ContentBlock {
    public final List items;
    public final boolean userControls;
    public final Action2 modifier;
    public final ContentBlock dispatcher;
    public final Action2 onRowClick;

    public ListLambda(List items, boolean userControls, Action2 modifier, ContentBlock dispatcher, Action2 onRowClick) {
        this.items = items;
        this.userControls = userControls;
        this.modifier = modifier;
        this.dispatcher = dispatcher;
        this.onRowClick = onRowClick;
    }

    // The items of a lazy list; their bodies are not in the tree, so it adds none.
    @Override
    public Object invoke(Object scope) {
        return kotlin.Unit.INSTANCE;
    }
}
