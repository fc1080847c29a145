/*
 * Subtracts each incoming amount from target.value, forwards the new value to next and returns
 * UnitValue.INSTANCE. The mode does not change the result, since every branch runs the same steps.
 */
package hype;

public final class ModeSwitchInvoker implements ValueCallback {
  public final byte mode;
  public final FloatBox target;
  public final ValueCallback next;

  public ModeSwitchInvoker(FloatBox target, ValueCallback next, byte mode) {
    this.mode = mode;
    this.target = target;
    this.next = next;
  }

  @Override
  public final Object invoke(Object value) {
    // The argument must be a Float; the cast unboxes it.
    float amount = (float) value;
    switch (mode) {
      case 0:
        target.value -= amount;
        next.invoke(target.value);
        return UnitValue.INSTANCE;
      default:
        target.value -= amount;
        next.invoke(target.value);
        return UnitValue.INSTANCE;
    }
  }
}
