/*
 * Composable-style shadow card functions that open a restart group, decide from change bits
 * whether to run their body, and register an invalidator that rebuilds the call with the same
 * arguments. ShadowCard applies a shadow of the precomputed radius in the current local shadow
 * color. ShadowCardBorder remembers one object per time source and runs an action group with the
 * duration.
 */
package hype;

public abstract class ShadowCardKt {
    public static final float radius;

    static {
        float f = 25f;
        // 50 / 2.4142137 gives a radius of about 20.71.
        radius = (f * 2f) / 2.4142137f;
    }

    public static final void ShadowCard(ExecutorHandle executorHandle, ActionRequest actionRequest, int changed, int flags) {
        actionRequest.startRestartGroup(694251107);
        // Bit 1 of flags means no handle was supplied, so its slot gets 6 and the default replaces
        // it below; otherwise the slot is 4 when the handle changed and 2 when it did not.
        int shouldChange = flags & 1;
        int useDefaults;
        if (shouldChange != 0) {
            useDefaults = changed | 6;
        } else {
            useDefaults = (actionRequest.changed(executorHandle) ? 4 : 2) | changed;
        }
        // The low two bits equal 2 only for a supplied, unchanged handle, which is the single case
        // passed here as false.
        boolean skip = (useDefaults & 3) != 2;
        if (actionRequest.shouldExecute(useDefaults & 1, skip)) {
            if (shouldChange != 0) {
                executorHandle = Defaults.DEFAULT;
            }
            ExecutorHandle mod = ShadowUtils.withShadow(executorHandle, ShadowCardKt.radius, 25f);
            long color = ((ColorHolder) actionRequest.consume(LocalShadowColor.current)).color;
            ShadowRenderer.render(actionRequest, ShadowProvider.provides(mod, new ShadowColorProvider(color, (byte) 2)));
        } else {
            actionRequest.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = actionRequest.getRecomposeScope();
        if (endRestartGroup != null) {
            endRestartGroup.invalidator = new LambdaWrapper(executorHandle, changed, flags);
        }
    }

    public static final void ShadowCardBorder(TimeSource timeSource, ExecutorHandle executorHandle, long durationMillis, ActionRequest actionRequest, int flags) {
        actionRequest.startRestartGroup(1776202187);
        // Each parameter adds a changed (4, 32) or unchanged (2, 16) bit, and 128 is always set;
        // 147 masks those slots plus bit 1, so 146 means both inputs are unchanged.
        int invalidSet = flags | (actionRequest.changed(timeSource) ? 4 : 2) | (actionRequest.changed(executorHandle) ? 32 : 16) | 128;
        boolean skip = (invalidSet & 147) != 146;
        if (actionRequest.shouldExecute(invalidSet & 1, skip)) {
            actionRequest.startDefaults();
            int defaultsInvalid;
            if ((flags & 1) != 0 && !actionRequest.getDefaultsInvalid()) {
                actionRequest.skipToGroupEnd();
                // -897 clears bits 7 to 9 (mask 896).
                defaultsInvalid = invalidSet & -897;
            } else {
                defaultsInvalid = invalidSet & -897;
                // default when the caller supplies none
                durationMillis = 9205357640488583168L;
            }
            actionRequest.endDefaults();
            int timeSourceBits = defaultsInvalid & 14;
            boolean invalid = timeSourceBits == 4;
            Object rememberedValue = actionRequest.rememberedValue();
            // A new ConnectionOwner is remembered when the time source changed or nothing has been
            // remembered yet.
            if (invalid || rememberedValue == EmptyMarker3.UNSAFE) {
                rememberedValue = new ConnectionOwner(timeSource, (byte) 9);
                actionRequest.updateRememberedValue(rememberedValue);
            }
            ExecutorHandle executorHandle2 = ExecutorFactory.create(executorHandle, false, (Invokable) rememberedValue);
            ActionRunner.run(timeSource, Job.LONG, ActionGroupG.create(-1653527038, new ActionFunction(durationMillis, executorHandle2), actionRequest), actionRequest, timeSourceBits | 0x1b0);
        } else {
            actionRequest.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = actionRequest.getRecomposeScope();
        if (endRestartGroup != null) {
            // The updater captures the duration as it stands after the defaults step.
            endRestartGroup.invalidator = new ShadowUpdater((byte) 1, flags, durationMillis, executorHandle, timeSource);
        }
    }
}
