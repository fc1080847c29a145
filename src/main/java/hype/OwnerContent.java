/*
 * A composable lambda with two roles, picked by the constructor that built it. The three-argument
 * form runs the content under the owner's locals: if the composer's shouldExecute check passes it
 * calls withViewModel with the content and block, otherwise it skips to the group's end. The
 * four-argument form is a restart lambda that calls provideOwnerLocals again with its saved
 * arguments and flags. Both return Unit.
 */
package hype;

import kotlin.jvm.functions.Function2;

/**
 * With (content, owner, block): the content under the owner's locals, the screen with its view
 * model. With (owner, content, block, changed): recomposes provideOwnerLocals.
 */
public final class OwnerContent implements Function2<Object, Object, Object> {
    private final ScreenOwner owner;
    private final ScreenContent content;
    private final ComposableBlock block;
    private final int changed;
    /**
     * Set only by the constructors; true sends invoke down the provideOwnerLocals path.
     */
    private final boolean restarter;

    public OwnerContent(ScreenContent content, ScreenOwner owner, ComposableBlock block) {
        this.owner = owner;
        this.content = content;
        this.block = block;
        this.changed = 0;
        this.restarter = false;
    }

    public OwnerContent(ScreenOwner owner, ScreenContent content, ComposableBlock block, int changed) {
        this.owner = owner;
        this.content = content;
        this.block = block;
        this.changed = changed;
        this.restarter = true;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        UpdateRequest request = (UpdateRequest) composer;
        if (restarter) {
            // The saved flags are passed on with their lowest bit always set.
            ComposeUtilsKt.provideOwnerLocals(owner, content, block, request, changed | 1);
        } else {
            int flags = (Integer) changedArg;
            // Bit 0 of the flags is the first argument, and the second is true unless the two low
            // bits equal 2; for example flags 2 give (0, false) and flags 3 give (1, true).
            if (request.shouldExecute(flags & 1, (flags & 3) != 2)) {
                ComposeUtilsKt.withViewModel(content, block, request, 0);
            } else {
                request.skipToGroupEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
