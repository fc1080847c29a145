/*
 * Keeps the arguments of one container call so that invoke can run it again with a new composer.
 * kind 3 picks platformContainer, and any other value picks defaultContainer.
 */
package hype;

import kotlin.jvm.functions.Function2;

/** Recomposes a container: kind 3 the platform container, kind 4 the default one. */
public final class ContainerRestarter implements Function2<Object, Object, Object> {
    private final ModifierChain modifier;
    private final ComposableBlock content;
    private final int changed;
    private final byte kind;

    public ContainerRestarter(ModifierChain modifier, ComposableBlock content, int changed, byte kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * The second argument is ignored. changed is passed with bit 0 set, so 4 becomes 5.
     */
    @Override
    public Object invoke(Object composer, Object ignored) {
        if (kind == 3) {
            ComposeUtilsKt.platformContainer(modifier, content, (UpdateRequest) composer, changed | 1);
        } else {
            ComposeUtilsKt.defaultContainer(modifier, content, (UpdateRequest) composer, changed | 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
