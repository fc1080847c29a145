package hype;

/** The rationale's dismiss: the dialog flag goes back to false. */
public final class ActionValueLambda implements Action2 {
    public final ValueHandler setter;
    public final byte kind;

    public ActionValueLambda(ValueHandler setter, byte kind) {
        this.setter = setter;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return setter.apply(false);
    }
}
