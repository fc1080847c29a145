package hype;

/**
 * The content a LifecycleStepAction runs under its provided time. Its body (variant 3 of a merged
 * composable lambda) is not in the tree, so it emits nothing.
 */
public final class ActionParams implements Lambda2 {
    public final ContextHolder context;
    public final byte kind;

    public ActionParams(ContextHolder context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object composer, Object changed) {
        return KotlinUnit.INSTANCE;
    }
}
