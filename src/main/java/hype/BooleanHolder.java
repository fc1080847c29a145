package hype;

/**
 * Mutable box for one boolean, false until set; access is not synchronized. It is read and
 * written as composition state.
 */
public final class BooleanHolder implements MutableValue {

    public boolean value;

    public BooleanHolder() {
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        this.value = (Boolean) value;
    }
}
