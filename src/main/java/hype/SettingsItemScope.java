/*
 * Re-runs one LauncherUtils2.SettingsItem call with the title, sizes, paddings, alpha, text size,
 * values and content it was composed with. Each stored field goes back in the order of the call.
 */
package hype;

import java.util.List;

import kotlin.jvm.functions.Function2;

/** Recomposes a LauncherUtils2.SettingsItem row with the arguments it was composed with. */
public final class SettingsItemScope implements Function2<Object, Object, Object> {
    private final String title;
    private final float iconSize;
    private final float cornerRadius;
    private final float horizontalPadding;
    private final float verticalPadding;
    private final float spacing;
    private final float iconAlpha;
    private final float textSize;
    private final List values;
    private final ComposableBlock content;
    private final int flags;

    /**
     * Each argument is stored unchanged, so a later recomposition matches the first call.
     */
    public SettingsItemScope(String title, float iconSize, float cornerRadius, float horizontalPadding,
            float verticalPadding, float spacing, float iconAlpha, float textSize, List values,
            ComposableBlock content, int flags) {
        this.title = title;
        this.iconSize = iconSize;
        this.cornerRadius = cornerRadius;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.spacing = spacing;
        this.iconAlpha = iconAlpha;
        this.textSize = textSize;
        this.values = values;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        LauncherUtils2.SettingsItem(title, iconSize, cornerRadius, horizontalPadding, verticalPadding, spacing,
                iconAlpha, textSize, values, content, (ActionRequest) composer, flags | 1);
        return kotlin.Unit.INSTANCE;
    }
}
