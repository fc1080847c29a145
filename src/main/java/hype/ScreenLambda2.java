/*
 * Re-runs DeviceUtils.ViewModelScreen with the arguments saved from its earlier call, for the
 * composer passed in.
 */
package hype;

import kotlin.jvm.functions.Function2;


import java.util.Set;

/**
 * Restart lambda of DeviceUtils.ViewModelScreen.
 */
public final class ScreenLambda2 implements Function2<Object, Object, Object> {
    private final String label;
    private final ContentBlock content;
    private final Action2 onToggle;
    private final boolean isEnabled;
    private final Set uids;
    /**
     * changed and defaults are the flag words of the earlier call, passed back unchanged apart
     * from bit 0.
     */
    private final int changed;
    private final int defaults;

    public ScreenLambda2(String label, ContentBlock content, Action2 onToggle, boolean isEnabled, Set uids,
            int changed, int defaults) {
        this.label = label;
        this.content = content;
        this.onToggle = onToggle;
        this.isEnabled = isEnabled;
        this.uids = uids;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The force argument is ignored; bit 0 is set in changed on every re-run, so 6 becomes 7
        // while other bits pass through.
        DeviceUtils.ViewModelScreen(label, content, onToggle, isEnabled, uids, (ActionRequest) composer,
                changed | 1, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
