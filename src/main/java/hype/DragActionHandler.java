/*
 * Acts as a drag source that dispatches FLOAT action messages when a drag begins and on each drag
 * event.
 */
package hype;

public final class DragActionHandler extends AnimatorState implements ActionListener {
  public ActionMessage dragController;

  @Override
  public final void onDragBegin() {
    ActionDispatcher2.dispatch(
              this, ActionKeys.FLOAT, new ActionMessage((byte) 6));
  }

  @Override
  public final void onDragEvent(ActionEvent event) {
    ActionDispatcher2.dispatch(
            this, ActionKeys.FLOAT, new ActionMessage((byte) 5));
    // Throws NullPointerException when dragController is unset, so it must be assigned before drag
    // events arrive.
    this.dragController.getClass();
  }

  @Override
  public final boolean isDropTarget() {
    return false;
  }

  @Override
  public final boolean isDragSource() {
    return true;
  }

  @Override
  public final boolean supportsDragShadow() {
    return false;
  }
}
