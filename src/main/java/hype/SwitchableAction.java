/*
 * Acts as a two-argument function that forwards its stored arguments and the received request to
 * one of two SwitchableActionRunner entry points. The choice is fixed by the constructor: the
 * context-first constructor sets mode 0 for runPrimary, and the owner-first constructor sets mode
 * 1 for runSecondary.
 */
package hype;

public final class SwitchableAction implements Lambda2 {
    // 0 selects the primary runner, any other value the secondary one.
    public final byte mode;
    public final ForegroundInfoProvider context;
    public final ShortcutItem owner;
    public final Lambda2 delegate;
    public final boolean enabled;
    public final int index;
    public final Dimension size;
    public final ActionState state;

    /**
     * Context-first parameter order selects mode 0, and the background argument is stored as
     * delegate.
     */
    public SwitchableAction(ForegroundInfoProvider context, ShortcutItem owner, boolean enabled, ActionState state, Dimension size, Lambda2 background, int index) {
        this.mode = 0;
        this.context = context;
        this.owner = owner;
        this.enabled = enabled;
        this.state = state;
        this.size = size;
        this.delegate = background;
        this.index = index;
    }

    @Override
    public final Object apply(Object request, Object changed) {
        // Both branches cast and forward the same way, and invoke makes the real choice; changed
        // must be an Integer and request an ActionRequest.
        switch (this.mode) {
            case 0:
                invoke(((Integer) changed).intValue(), (ActionRequest) request);
                return KotlinUnit.INSTANCE;
            default:
                invoke(((Integer) changed).intValue(), (ActionRequest) request);
                return KotlinUnit.INSTANCE;
        }
    }

    /**
     * Flags come from the stored index field with its lowest bit set before updateFlags; for
     * example, 2 becomes 3.
     */
    private void invoke(int index, ActionRequest request) {
        ForegroundInfoProvider foregroundInfoProvider = this.context;
        ShortcutItem shortcutItem = this.owner;
        boolean isEnabled = this.enabled;
        ActionState pageTransition = this.state;
        Lambda2 delegate = this.delegate;
        switch (this.mode) {
            case 0:
                // The runners take flags first, then context, delegate, state, request, owner,
                // size and enabled, which is not the order of the fields or either constructor.
                SwitchableActionRunner.runPrimary(FlagUtils.updateFlags(this.index | 1), foregroundInfoProvider, delegate, pageTransition, request, shortcutItem, this.size, isEnabled);
                return;
            default:
                SwitchableActionRunner.runSecondary(FlagUtils.updateFlags(this.index | 1), foregroundInfoProvider, delegate, pageTransition, request, shortcutItem, this.size, isEnabled);
                return;
        }
    }

    /**
     * Owner-first parameter order selects mode 1, so invoke calls runSecondary.
     */
    public SwitchableAction(ShortcutItem owner, ForegroundInfoProvider context, boolean enabled, Dimension size, ActionState state, Lambda2 background, int index) {
        this.mode = 1;
        this.owner = owner;
        this.context = context;
        this.enabled = enabled;
        this.state = state;
        this.size = size;
        this.delegate = background;
        this.index = index;
    }
}
