/*
 * Runs a timed action inside a group when the change bits allow it, and otherwise skips the group.
 * The duration comes from one of two fields of the scope key, chosen by the warm flag.
 */
package hype;

public final class LifecycleStepAction implements Lambda2 {
    public final SixLongKey scope;
    public final boolean isWarm;
    public final ContextHolder context;

    public LifecycleStepAction(SixLongKey scope, boolean isWarm,
                               ContextHolder context) {
        this.scope = scope;
        this.isWarm = isWarm;
        this.context = context;
    }

    @Override
    public final Object apply(Object o, Object changed) {
        ActionRequest kind = (ActionRequest) o;
        int intValue = ((Number) changed).intValue();
        // Bit 0 and whether the low two bits differ from 2 decide the run. For example, changed =
        // 2 passes (0, false).
        if (kind.shouldRun(intValue & 1, (intValue & 3) != 2)) {
            kind.startGroup(-864293207);
            kind.kind(false);
            SpecProvider spec = ViewDefaults.defaultSpec; boolean warm = this.isWarm;
            SixLongKey scope = this.scope;
            // Warm uses valueOne and cold uses valueFour.
            long time = warm ? scope.valueOne : scope.valueFour;
            ActionGroupD.execute(spec.create(new TimeValue(time)),
                    ActionGroupG.createAction(-893579015,
                            new ActionParams(context, (byte) 3), kind), kind, 56);
            kind.startGroup(-863072055);
            kind.kind(false);
        } else {
            // The else branch skips the whole group, so no action is created.
            kind.skipGroup();
        }
        return KotlinUnit.INSTANCE;
    }
}
