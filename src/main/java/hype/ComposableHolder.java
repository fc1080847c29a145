/*
 * Composes a node's owner and content inside a restartable group, and skips that work when the
 * composer reports nothing changed. It then registers a RenderBlock so the group can be recomposed
 * later with the same node and flags.
 */
package hype;

public final class ComposableHolder {
    public static final ComposableHolder INSTANCE = new ComposableHolder();

    public final void render(OwnedContentNode node, UpdateRequest composer, int flags) {
        composer.startGroup(1565826668);

        // Bit value 4 marks the node as changed and 2 as unchanged. With flags 0 and an unchanged
        // node, dirty is 2, so (dirty & 3) != 2 is false and the body may be skipped.
        int dirty = (composer.changed(node) ? 4 : 2) | flags;

        if (composer.shouldExecute((dirty & 1), (dirty & 3) != 2)) {
            ActionGroupD.compose((ForegroundInfoProvider) node.owner, (ContentHolder) node.content, ActionGroupG.wrap(1163527043, new RenderAction(node, (byte) 1), composer), composer, 384);
        } else {
            composer.skipToGroupEnd();
        }

        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new RenderBlock((byte) 10, flags, this, node);
        }
    }
}
