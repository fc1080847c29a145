/*
 * Keeps the arguments of one ConfigItemCard call, so that the card can be drawn again. invoke
 * repeats the call with the composer it is handed and the stored values.
 */
package hype;

import kotlin.jvm.functions.Function2;


/**
 * Restart lambda of DeviceUtils.ConfigItemCard.
 */
public final class ConfigLambda implements Function2<Object, Object, Object> {
    private final ExecutorHandle modifier;
    private final BitmapHandle icon;
    private final String headline;
    private final String supportingText;
    private final boolean isEnabled;
    private final Action2 onClick;
    private final int changed;
    private final int defaults;

    public ConfigLambda(ExecutorHandle modifier, BitmapHandle icon, String headline, String supportingText,
            boolean isEnabled, Action2 onClick, int changed, int defaults) {
        this.modifier = modifier;
        this.icon = icon;
        this.headline = headline;
        this.supportingText = supportingText;
        this.isEnabled = isEnabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The second argument is never read. changed goes on with bit 0 set, so 4 becomes 5, and
     * defaults and the other values pass through as they are.
     */
    @Override
    public Object invoke(Object composer, Object force) {
        DeviceUtils.ConfigItemCard(modifier, icon, headline, supportingText, isEnabled, onClick,
                (ActionRequest) composer, changed | 1, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
