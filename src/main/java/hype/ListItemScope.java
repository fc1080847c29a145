/*
 * Captures every argument of one LauncherUtils2.ListItemContent call so that the row can be
 * composed again later. invoke replays the stored values unchanged, with the composer it receives,
 * and ignores its second argument.
 */
package hype;

import java.util.List;

import kotlin.jvm.functions.Function2;

/** Recomposes a LauncherUtils2.ListItemContent row with the arguments it was composed with. */
public final class ListItemScope implements Function2<Object, Object, Object> {
    private final List items;
    private final int selectedIndex;
    private final String title;
    private final StyleValue contentText;
    private final float horizontalPadding;
    private final StyleValue verticalPadding;
    private final float iconPadding;
    private final float iconSize;
    private final int iconRes;
    private final int svgRes;
    private final float showIcon;
    private final float dispatcherOffset;
    private final float iconSpacing;
    private final float iconYOffset;
    /**
     * The changed mask of the first composition, which is reused on every replay.
     */
    private final int changed;

    public ListItemScope(List items, int selectedIndex, String title, StyleValue contentText, float horizontalPadding,
            StyleValue verticalPadding, float iconPadding, float iconSize, int iconRes, int svgRes, float showIcon,
            float dispatcherOffset, float iconSpacing, float iconYOffset, int changed) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.title = title;
        this.contentText = contentText;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.iconPadding = iconPadding;
        this.iconSize = iconSize;
        this.iconRes = iconRes;
        this.svgRes = svgRes;
        this.showIcon = showIcon;
        this.dispatcherOffset = dispatcherOffset;
        this.iconSpacing = iconSpacing;
        this.iconYOffset = iconYOffset;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // ORs in bit 0 of the changed mask, so 6 becomes 7. A composer that is not an
        // ActionRequest fails the cast with ClassCastException.
        LauncherUtils2.ListItemContent(items, selectedIndex, title, contentText, horizontalPadding, verticalPadding,
                iconPadding, iconSize, iconRes, svgRes, showIcon, dispatcherOffset, iconSpacing, iconYOffset,
                (ActionRequest) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
