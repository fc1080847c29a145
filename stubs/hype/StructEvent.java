// Stand-in for Compose's MutableState (renamed into hype): only the members the launcher calls; a change
// composes again the compositions that read it.
package hype;

public final class StructEvent {
    private Object value;
    // The compositions that read it, composed again when it changes.
    private final java.util.Set<ActionRequest> readers = new java.util.LinkedHashSet<>();

    public StructEvent(Object value) {
        this.value = value;
    }

    public Object getValue() {
        if (ActionRequest.composing != null) {
            readers.removeIf(reader -> reader.recompose == null);
            readers.add(ActionRequest.composing);
        }
        return value;
    }

    public Object currentValue() {
        return getValue();
    }

    public void setValue(Object value) {
        if (!java.util.Objects.equals(this.value, value)) {
            this.value = value;
            if (ActionRequest.composing == null) {
                for (ActionRequest reader : new java.util.ArrayList<>(readers)) {
                    if (reader.recompose != null) {
                        reader.recompose.run();
                    }
                }
            }
        }
    }

    // The state's setter as a function (the component2 of a MutableState).
    public ContentBlock getModifier() {
        return v -> {
            setValue(v);
            return kotlin.Unit.INSTANCE;
        };
    }
}
