/*
 * Renders a shortcut action section through a slot-based request, called as a three-argument
 * function taking a scope, the request and an integer flag word. When the flags allow execution,
 * it records node bookkeeping for the scope. Then it either runs ShortcutActionPicker when
 * enabled, or shows three resolved labels with ShortcutContent otherwise. It always returns
 * UnitValue.INSTANCE.
 */
package hype;

import java.util.Set;

import projekt.launcher.R;

public final class ShortcutRenderer implements TriFunction {
    public final boolean enabled;
    public final Action2 state;
    public final ActionOwner owner;
    public final Set excluded;
    public final ValueHolder3 enabledHolder;
    public final ContentBlock callback;
    public final ValueHolder3 factory;

    public ShortcutRenderer(boolean enabled, ContentBlock valueCallback, Action2 action2, Set set, ValueHolder3 valueHolder, ValueHolder3 valueHolder3, ActionOwner actionOwner) {
        this.enabled = enabled;
        this.callback = valueCallback;
        this.state = action2;
        this.excluded = set;
        this.enabledHolder = valueHolder;
        this.factory = valueHolder3;
        this.owner = actionOwner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ScopeHandle scope = (ScopeHandle) obj;
        ActionRequest request = (ActionRequest) obj2;
        int intValue = (Integer) obj3;
        // When neither bit 2 nor bit 4 is set, the changed state is filled in: 4 if
        // request.changed(scope) is true, else 2.
        if ((intValue & 6) == 0) {
            intValue |= request.changed(scope) ? 4 : 2;
        }
        // The second argument is false only when bits 16 and 2 are set and bit 1 is clear. For
        // example, flags 16 with an unchanged scope become 18, and 18 & 19 is 18.
        if (request.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            ExecutorHandle handle = ActionGroupA.findOrAdd(DescriptorSet.rootState, scope);
            ActionState actionState = ActionStateFactory.create(JobKeys.target, false);
            long j = request.key;
            // Folds the 64-bit key into an int by XORing its high and low halves; a key of
            // 0x100000002 gives 3.
            int i = (int) (j ^ (j >>> 32));
            SlotEntry nextSlot = request.nextSlot();
            ExecutorHandle placeholder = GroupPresenter.createPlaceholder(request, handle);
            Checks.VALUE.getClass();
            request.startNode();
            // shouldClear decides between recording the USED marker and skipping the current
            // group.
            if (request.shouldClear) {
                request.recordUsed(RecordTypes.USED);
            } else {
                request.skipCurrentGroup();
            }
            ActionEmitter.put(JobKeys.collectTargetShortcuts, request, actionState);
            ActionEmitter.put(JobKeys.validateReadEnd, request, nextSlot);
            Integer valueOf = Integer.valueOf(i);
            ActionEmitter.put(JobKeys.hashKey, request, valueOf);
            ActionEmitter.finish(request);
            ActionEmitter.put(JobKeys.throwNotSupported, request, placeholder);
            boolean isEnabled = this.enabled;
            ContentBlock valueCallback = this.callback;
            Action2 action2 = this.state;
            Set set = this.excluded;
            ValueHolder3 valueHolder = this.enabledHolder;
            ValueHolder3 valueHolder3 = this.factory;
            if (isEnabled) {
                // Each branch opens its own group key, so the two layouts are tracked as separate
                // groups.
                request.startGroup(-214793455);
                boolean booleanValue = (Boolean) valueHolder.getValue();
                Object rememberedValue = request.rememberedValue();
                // The factory is built only on the first pass, while the slot still holds the
                // EMPTY marker, and is stored so later passes reuse the same instance.
                if (rememberedValue == EmptyMarker3.EMPTY) {
                    rememberedValue = new RememberedFactory(valueHolder3, (byte) 5);
                    request.updateRemembered(rememberedValue);
                }
                DeviceUtils.ShortcutActionPicker(valueCallback, action2, set, booleanValue, (Action2) rememberedValue, request, 24576);
                request.setSkipping(false);
            } else {
                request.startGroup(-214282854);
                GroupPresenter.show(LauncherHelpers.listOf(new String[]{StringResolver.resolve(R.string.app_search_prediction_p_divider, request), StringResolver.resolve(R.string.action_deep_shortcut, request), StringResolver.resolve(R.string.shortcut_gesture_action, request)}), ActionGroupG.create(803798049, new ShortcutContent(this.owner, valueCallback, action2, set, valueHolder, valueHolder3), request), request, 48);
                request.setSkipping(false);
            }
            // Both branches end with setSkipping(false); this call sets skipping back to true
            // before returning.
            request.setSkipping(true);
        } else {
            // When execution is not allowed, no node is started and only throwNotSupported is
            // called.
            request.throwNotSupported();
        }
        return UnitValue.INSTANCE;
    }
}
