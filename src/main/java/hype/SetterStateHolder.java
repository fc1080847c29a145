package hype;

/**
 * A state holder whose writes also go to a state setter (a remembered state's setter).
 */
public final class SetterStateHolder extends StateHolder {
    private final ContentBlock setter;

    public SetterStateHolder(ContentBlock setter) {
        this.setter = setter;
    }

    @Override
    public void setState(Object state) {
        super.setState(state);
        setter.invoke(state);
    }
}
