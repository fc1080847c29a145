/*
 * Exposes the state of an AnimatorStateHolder as read-only: setState ignores its argument and
 * getState reads holder.state. Equality is by identity, while the hash comes from the current
 * state.
 */
package hype;

public final class AnimatorStateAdapter extends AnimatorStateBase {

  public final AnimatorStateHolder holder;

  public AnimatorStateAdapter(AnimatorStateHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void setState(AnimatorState state) {}

  @Override
  public final AnimatorState getState() {
    return holder.state;
  }

  @Override
  public final boolean equals(Object obj) {
    return obj == this;
  }

  @Override
  public final int hashCode() {
    return holder.state.hashCode();
  }
}
