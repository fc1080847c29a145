/*
 * Deferred action whose invoke runs one branch chosen by the action byte. Actions 0 and 1 call a
 * service helper and reset the holder to false. Action 2, action 3 and any other value instead
 * store a new ActionTask with code 5, 7 or 6 in the holder. Every branch returns
 * VoidResult.INSTANCE.
 */
package hype;

import android.content.Context;

import projekt.launcher.utils.services.ProjektAccessibilityService;

public final class ActionSupplier implements ValueProvider {
    public final Context context;
    public final MutableValue valueHolder;
    /**
     * Values 0–3 pick a specific branch in invoke; any other value takes the default branch.
     */
    public final byte action;

    public ActionSupplier(Context context, MutableValue valueHolder, byte action) {
        this.context = context;
        this.valueHolder = valueHolder;
        this.action = action;
    }

    @Override
    public Object invoke() {
        MutableValue holder = valueHolder;
        Context appContext = context;
        switch (action) {
            case 0:
                ActionHelper.disable(appContext);
                holder.setValue(false);
                return VoidResult.INSTANCE;
            case 1: {
                ProjektAccessibilityService service = ProjektAccessibilityService.instance;
                ServiceUtils.enable(appContext);
                holder.setValue(false);
                return VoidResult.INSTANCE;
            }
            case 2:
                // The holder receives the task object, and nothing here runs it.
                holder.setValue(new ActionTask(appContext, (byte) 5));
                return VoidResult.INSTANCE;
            case 3:
                holder.setValue(new ActionTask(appContext, (byte) 7));
                return VoidResult.INSTANCE;
            // Any action outside 0–3 lands here and stores a task with code 6.
            default:
                holder.setValue(new ActionTask(appContext, (byte) 6));
                return VoidResult.INSTANCE;
        }
    }
}
