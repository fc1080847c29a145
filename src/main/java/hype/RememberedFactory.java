package hype;

/** The action picker's row-added callback: the picker's state holder is told a row was added (kind 5). */
public final class RememberedFactory implements Action2 {
    public final ValueHolder3 holder;
    public final byte kind;

    public RememberedFactory(ValueHolder3 holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return UnitValue.INSTANCE;
    }
}
