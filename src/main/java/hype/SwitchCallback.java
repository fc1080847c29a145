package hype;

import projekt.launcher.views.AppInfoBottomSheet;

/** Callbacks with two captured values; switchingId picks the body. */
public final class SwitchCallback implements Action2, Action1 {
    public final Object target;
    public final Object argument;
    public final byte switchingId;

    public SwitchCallback(Object target, Object argument, byte switchingId) {
        this.target = target;
        this.argument = argument;
        this.switchingId = switchingId;
    }

    @Override
    public Object execute() {
        return execute(null);
    }

    @Override
    public Object execute(Object value) {
        switch (this.switchingId) {
            case 6:
                // The app info of the item was loaded: the sheet shows it.
                ((AppInfoBottomSheet) this.target).onAppInfoLoaded((LauncherItem) this.argument, value);
                break;
            default:
                break;
        }
        return VoidResult.INSTANCE;
    }
}
