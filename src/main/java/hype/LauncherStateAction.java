/*
 * Acts as a two-argument function that forwards its stored launcher action arguments, plus the
 * request it receives, to ActionRunner.run.
 */
package hype;

/**
 * Holds every argument for ActionRunner.run except the request, so the call can wait until
 * apply supplies one.
 */
public final class LauncherStateAction implements Lambda2 {
    public final ActionCallback callback;
    public final ForegroundInfoProvider context;
    public final int flags;
    public final ShortcutItem item;
    public final short mode;
    public final TriFunction owner;
    public final ReleaseHandle releaseHandle;
    public final boolean showPopup;
    public final Dimension target;
    public final ActionValue value;

    /**
     * Parameter names differ from the fields they fill: callback becomes item, option becomes
     * callback, state becomes releaseHandle and increment becomes flags, while style is narrowed
     * to short, so values outside the short range wrap.
     */
    public LauncherStateAction(ForegroundInfoProvider context, ShortcutItem callback, boolean enabled, Dimension target, ReleaseHandle state, ActionCallback option, ActionValue value, TriFunction owner, int increment, int style) {
        this.context = context;
        this.item = callback;
        this.showPopup = enabled;
        this.target = target;
        this.releaseHandle = state;
        this.callback = option;
        this.value = value;
        this.owner = owner;
        this.flags = increment;
        this.mode = (short) style;
    }

    @Override
    public final Object apply(Object request, Object changed) {
        // request must be an ActionRequest and changed an Integer; any other type throws
        // ClassCastException, and a null changed throws NullPointerException on unboxing.
        invoke(((Integer) changed).intValue(), (ActionRequest) request);
        return KotlinUnit.INSTANCE;
    }

    /**
     * Example: stored flags of 6 reach updateFlags as 7, and flags of 7 stay 7.
     */
    private final void invoke(int index, ActionRequest request) {
        // The lowest flag bit is always set before delegating.
        ActionRunner.run(this.context, this.item, this.showPopup, this.target, this.releaseHandle, this.callback, this.value, this.owner, request, FlagUtils.updateFlags(this.flags | 1), this.mode);
    }
}
