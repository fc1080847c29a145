/*
 * Passes every event, unchanged, straight to the handler given at construction.
 */
package hype;

public final class ForwardingListener extends BaseListener {

  public final EventHandler target;

  @Override
  public final void onEvent(Event event) {
    target.handle(event);
  }

  public ForwardingListener(EventHandler target) {
    this.target = target;
  }
}
