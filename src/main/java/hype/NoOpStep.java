/*
 * Shared step that starts a drag on the source with its own data and a mode-1 DragAction aimed at
 * the target, then marks the source active.
 */
package hype;

public final class NoOpStep extends GroupOperation {
   public static final NoOpStep INSTANCE = new NoOpStep(0, 0, 7);

   @Override
   public final void execute(NodeCursor scope, ComposeContext composeContext, DragSource source, DragTarget target, Registry2 registry) {
      source.startDrag(source.dragData, new DragAction(target, (byte)1));
      source.setActive(true);
   }

   public NoOpStep(int first, int second, int third) {
      super(first, second, third);
   }
}
