// Stand-in for Compose's MutableState (renamed into hype): only the members the launcher calls.
package hype;

public final class StructEvent {
    private Object value;

    public StructEvent(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public Object currentValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    // The state's setter as a function (the component2 of a MutableState).
    public ContentBlock getModifier() {
        return v -> {
            setValue(v);
            return kotlin.Unit.INSTANCE;
        };
    }
}
