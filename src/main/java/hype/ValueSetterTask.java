/*
 * Stores the received TimedValue into the held target and returns Unit.
 */
package hype;

public final class ValueSetterTask implements Invokable {
    public final byte mode;
    public final ValueHolder3 target;

    public ValueSetterTask(ValueHolder3 target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object receiver) {
        // All four branches behave alike: the receiver is cast to TimedValue, so any other type
        // throws ClassCastException, and it replaces the target's value; the timestamp read has no
        // effect on the result.
        switch (mode) {
            case 0:
                TimedValue tv = (TimedValue) receiver;
                long timestamp = tv.timestamp;
                target.setValue(tv);
                break;
            case 1:
                TimedValue tv1 = (TimedValue) receiver;
                long timestamp1 = tv1.timestamp;
                target.setValue(tv1);
                break;
            case 2:
                TimedValue tv2 = (TimedValue) receiver;
                long timestamp2 = tv2.timestamp;
                target.setValue(tv2);
                break;
            default:
                TimedValue tv3 = (TimedValue) receiver;
                long timestamp3 = tv3.timestamp;
                target.setValue(tv3);
                break;
        }
        return Unit.UNSAFE;
    }
}
